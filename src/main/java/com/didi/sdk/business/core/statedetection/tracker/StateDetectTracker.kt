package com.didi.sdk.business.core.statedetection.tracker

import com.didi.sdk.business.core.statedetection.report.StateDetectReporter

/** The row events under this name; sent by StateDetectReporter. */
object StateDetectTracker {
    @JvmStatic
    fun trackShow(sceneId: Int, type: Int) = StateDetectReporter.trackShow(sceneId, type)

    @JvmStatic
    fun trackClick(sceneId: Int, type: Int, btnDesc: String) = StateDetectReporter.trackClick(sceneId, type, btnDesc)
}

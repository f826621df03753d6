package com.didi.sdk.business.core.statedetection.report

import com.didi.sdk.business.api.EventTracker

/** Events of the detection result rows: a row shown, its button clicked. */
object StateDetectReporter {
    @JvmStatic
    fun trackShow(sceneId: Int, code: Int) {
        // The event name and parameter keys identify the data; renaming them starts a separate
        // event.
        EventTracker.getInstance().trackEvent("hh_state_detect_block_sw", mapOf("scene_id" to sceneId, "code" to code))
    }

    @JvmStatic
    fun trackClick(sceneId: Int, code: Int, btnDesc: String) {
        // btnDesc goes out exactly as given, empty text included.
        EventTracker.getInstance().trackEvent("hh_state_detect_block_ck",
            mapOf("scene_id" to sceneId, "code" to code, "btn_desc" to btnDesc))
    }
}

/*
 * Builds tracking objects: a tracker preset with fixed app, product and engine fields plus the
 * caller's page and module details, and an engine record holding one measured event's outcome.
 * Callers hand that record to the tracker's track method.
 */
package com.didi.drn.download.pkg.utils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackModel

object BundleTrackProvider {

    fun getTrackConfig(
        pageUrl: String = "undefined",
        moduleName: String = "undefined",
        moduleVersion: String = "undefined"
    ): PTracker {
        // If the caller leaves out the page, module or version, the field gets the string
        // "undefined" instead of an empty value.
        val model = TrackModel().apply {
            this.appId = "DRN-day-day-up"
            this.product = "DRN"
            this.channel = ""

            this.engine = "RN"
            this.extra = ""
            this.pageUrl = pageUrl
            this.moduleName = moduleName
            this.moduleVersion = moduleVersion
        }

        return PTracker(model)
    }

    fun changeEngineModel(
        category: String,
        name: String,
        success: Boolean,
        status: String,
        duration: Long
    ): EngineItem = EngineItem().apply {
        this.category = category
        this.name = name
        this.success = success
        this.status = status
        this.duration = duration
    }
}

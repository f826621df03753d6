package com.didi.sdk.push

import com.didichuxing.omega.sdk.init.OmegaSDK

/** The push connection's event reports, sent through the analytics tracker. */
class EventTracker private constructor() {

    /**
     * Attributes pass straight through; null keys and values are allowed.
     */
    fun trackEvent(eventId: String, attrs: MutableMap<String?, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    companion object {
        /**
         * One instance, created when the companion loads.
         */
        private val INSTANCE = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = INSTANCE
    }
}

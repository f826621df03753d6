package com.didi.sdk.business.api

/** The app's activities, as a service the push module looks up. */
class ActivityService private constructor() {
    companion object {
        private val instance = ActivityService()

        /**
         * Never null here despite the nullable return type.
         */
        @JvmStatic
        fun instance(): ActivityService? = instance
    }
}

package com.didi.sdk.business.api

/** The app's web pages, as a service the push module looks up. */
class WebService private constructor() {
    companion object {
        private val instance = WebService()

        /**
         * Never returns null despite the nullable type; the instance is made when the companion
         * loads.
         */
        @JvmStatic
        fun instance(): WebService? = instance
    }
}

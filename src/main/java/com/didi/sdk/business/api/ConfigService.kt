package com.didi.sdk.business.api

/** The app's server-sent settings, as a service the push module looks up. */
class ConfigService private constructor() {
    companion object {
        private val instance = ConfigService()

        /**
         * Never returns null despite the nullable type, since the instance is made with the class.
         */
        @JvmStatic
        fun instance(): ConfigService? = instance
    }
}

package com.didi.sdk.business.api

/** The app's foreground and background state, as a service the push module looks up. */
class AppStateService private constructor() {
    companion object {
        private val instance = AppStateService()

        /**
         * Never null here despite the nullable return type.
         */
        @JvmStatic
        fun instance(): AppStateService? = instance
    }
}

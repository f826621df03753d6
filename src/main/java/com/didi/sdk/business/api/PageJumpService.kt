package com.didi.sdk.business.api

/** Page jumps inside the app, as a service the push module looks up. */
class PageJumpService private constructor() {
    companion object {
        private val instance = PageJumpService()

        /**
         * The return type is nullable, but the one instance is always returned.
         */
        @JvmStatic
        fun instance(): PageJumpService? = instance
    }
}

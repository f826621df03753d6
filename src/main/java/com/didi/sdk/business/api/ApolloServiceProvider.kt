package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Toggle

/** Remote switches, reached under this name; served by ToggleListenerBuilder. */
class ApolloServiceProvider private constructor() {
    /**
     * The Toggle handed to the listener may be null.
     */
    fun addToggleListener(name: String, listener: (Toggle?) -> Unit) {
        ToggleListenerBuilder.getInstance().addToggleListener(name, listener)
    }

    companion object {
        private val INSTANCE = ApolloServiceProvider()

        @JvmStatic
        fun getInstance(): ApolloServiceProvider = INSTANCE
    }
}

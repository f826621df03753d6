package com.didi.sdk.business.api

import android.app.Application
import android.content.Context

/** The application, for the foundation modules. */
class ContextProviderService private constructor() {
    /**
     * Throws before ContextProvider.init, since a null context cannot be cast to the non-null
     * Application.
     */
    val app: Application
        get() = ContextProvider.getInstance().appContext as Application

    val appContext: Context
        get() = app

    companion object {
        private val instance = ContextProviderService()

        @JvmStatic
        fun getInstance() = instance

        /**
         * Null until the app is set. Code that may run before init checks this rather than
         * getInstance().
         */
        @JvmStatic
        fun instance(): ContextProviderService? = instance.takeIf { ContextProvider.getInstance().appContext != null }
    }
}

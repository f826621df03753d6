package com.didi.sdk.foundation.passport

import android.content.Context
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider

/** What the passport wrappers take from the app: its log and its context. */
class PassportEnv {

    /** The passport log, in the app's business log. */
    class Logger {
        fun info(msg: String) = BusinessLog.getInstance().info(TAG, msg)

        fun error(msg: String) = BusinessLog.getInstance().error(TAG, msg)
    }

    class AppInfo {
        fun getContext(): Context = ContextProvider.getInstance().appContext
    }

    /**
     * One Logger and one AppInfo serve all callers; getContext asks the provider on every call.
     */
    companion object {
        private const val TAG = "Passport"
        private val LOGGER = Logger()
        private val APP_INFO = AppInfo()

        fun logger(): Logger = LOGGER

        fun appInfo(): AppInfo = APP_INFO
    }
}

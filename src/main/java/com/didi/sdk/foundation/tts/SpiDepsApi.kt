/*
 * Gives the TTS code static access to the app context, login-state listeners and logging, with
 * each call passing straight to a business service singleton it fetches at call time.
 */
package com.didi.sdk.foundation.tts

import android.content.Context
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider

class SpiDepsApi {

    companion object {

        @JvmStatic
        fun getAppContext(): Context = ContextProviderService.getInstance().appContext

        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
            DriverInfoService.getInstance().addLoginStateChangedListener(listener)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            BusinessLog.getInstance().debug(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            BusinessLog.getInstance().warn(msg, throwable)
        }

    }
}

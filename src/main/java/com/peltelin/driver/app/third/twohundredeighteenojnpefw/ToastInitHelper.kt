/*
 * Hands the toast manager's singleton a config built from the application and a fixed style value.
 * The helper keeps none of this state itself.
 */
package com.peltelin.driver.app.third.twohundredeighteenojnpefw

import android.app.Application
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.api.twohundredeighteenbrycsi.twohundredeighteenbrycsi.ToastConfig
import kotlin.jvm.JvmStatic

object ToastInitHelper {

    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastManager.getInstance().setConfig(
            ToastConfig.Builder()
                .app(app)
                .toastStyle(2)
                .build()
        )
    }
}

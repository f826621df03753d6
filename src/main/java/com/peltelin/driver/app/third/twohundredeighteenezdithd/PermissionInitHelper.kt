/*
 * Starts PermissionManager with the application, source type 2 and a denial callback. Each time a
 * permission is reported denied, the callback switches CarStatusManager to the offline status from
 * OnlineStateBusinessServiceProvider.
 */
package com.peltelin.driver.app.third.twohundredeighteenezdithd

import android.app.Application
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import kotlin.jvm.JvmStatic

object PermissionInitHelper{

    @JvmStatic
    fun init(app : Application) {

        PermissionManager.getInstance().init(
            PermissionConfig.Builder().setApp(app)
                .setSourceType(2)
                .setCallback(object : PermissionConfig.Callback {
                    // The offline status is fetched at each denial, not captured when init runs.
                    override fun onPermissionDenied() {
                        CarStatusManager.getInstance().changeStatus(
                            OnlineStateBusinessServiceProvider.Companion.getOfflineStatus())
                    }
                })
                .build()
        )

    }
}

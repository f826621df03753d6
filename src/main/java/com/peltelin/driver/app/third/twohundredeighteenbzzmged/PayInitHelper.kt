/*
 * Registers an anonymous parameter provider with the PayManager singleton. Its getters read the
 * login token, the theme app code and the pay host each time they are called, instead of storing
 * them at init.
 */
package com.peltelin.driver.app.third.twohundredeighteenbzzmged

import android.app.Application
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.PayManager
import com.didi.sdk.business.api.PayServiceProvider
import com.didi.sdk.business.api.ThemeManager
import com.peltelin.driver.app.LoginInfo
import kotlin.jvm.JvmStatic

/**
 * 初始化Pay模块
 */
object PayInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PayManager.getInstance().init(object: PayServiceProvider.Params {
            override fun getToken(): String {
                return LoginInfo.getToken()
            }

            override fun getBizId(): String {
                // The app code fills the middle slot, so an app code of abc gives 101-abc-001.
                return String.format(
                    "101-%s-001",
                    ThemeManager.getInstance().appCode
                )
            }

            override fun getHost(): String {
                return BusinessEnvironment.getInstance().payHost
            }
            override fun getSourceType(): Int {
                // This is the same source type 2 that PermissionConfig and the track common param
                // use.
                return 2
            }
        })
    }
}

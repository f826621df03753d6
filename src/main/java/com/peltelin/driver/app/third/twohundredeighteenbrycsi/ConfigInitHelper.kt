/*
 * Points the ConfigManager singleton at the dGetConfig/index path on the driver API host taken
 * from BusinessEnvironment.
 */
package com.peltelin.driver.app.third.twohundredeighteenbrycsi

import android.app.Application
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.ConfigParams
import kotlin.jvm.JvmStatic

/**
 * 初始化config模块
 *
 */
object ConfigInitHelper {

    @JvmStatic
    fun init(app : Application) {

        // The host is read once, when init runs.
        val host = BusinessEnvironment.getInstance().apiV1DriverUrl
        val params = ConfigParams.Builder().setApp(app)
            .setHost(host)
            .setPath("dGetConfig/index")
            .build()

        // Only the built params object reaches the manager.
        ConfigManager.getInstance().init(params)
    }

}

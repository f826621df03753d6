/*
 * Builds a BroadOrder SDK config that carries only the Application and passes it to the
 * BroadOrderManager singleton, so init needs one call with the app.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import kotlin.jvm.JvmStatic

/**
 * 初始化播单模块
 */
object BroadOrderInitHelper {

    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        val sdkConfig = BroadOrderBusinessConfig.Builder()
            .app(app)
            .build()
        // The finished config object goes to the manager, so build must complete before init runs.
        BroadOrderManager.getInstance().init(sdkConfig)
    }
}

/*
 * Initializes the shared business log: a logger config from the log factory is used when present,
 * otherwise a default is built from the app, theme common params, an upload endpoint, app
 * credentials and a crash message creator.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogFactory
import com.didi.sdk.business.api.ThemeManager
import com.peltelin.driver.util.CrashMessageUtil

public object LogInitHelper {

    @JvmStatic
    public fun init(app: Application) {
        val logger: LogConfig? = LogFactory.getInstance().create(app)
        logger?.let {
            /* 业务组装好的，使用这个logger */
            BusinessLog.getInstance().init(it)
            // Returning here keeps the ?: branch from running, so that branch runs only when the
            // factory gave null.
            return
        } ?: let {
            /* 业务没有另外的logger，就用原生的 */
            BusinessLog.getInstance().init(LogConfig.Builder()
                .setContext(app)
                .setCommonParams(ThemeManager.getInstance().commonParams)
                .setUploadUrl("https://log-upload.example/")
                .setDeviceId(AppConfig.getInstance().deviceId ?: "")
                .setToken(AppConfig.getInstance().token ?: "")
                .setCrashMessageCreator { throwable ->
                    CrashMessageUtil.createCrashMessage(app, throwable)
                }
                .build())
        }
    }
}

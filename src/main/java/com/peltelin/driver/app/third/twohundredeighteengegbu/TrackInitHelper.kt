/*
 * Initializes EventTracker from the config that TrackConfigProvider returns for the app. If there
 * is none, it builds a config from BusinessEnvironment's mas and omega hosts and an info provider
 * backed by ThemeManager. Either path then adds the common param source_type with value 2, after
 * init.
 */
package com.peltelin.driver.app.third.twohundredeighteengegbu

import android.app.Application
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.api.TrackConfig
import com.didi.sdk.business.api.TrackConfigProvider
import kotlin.jvm.JvmStatic

/**
 * 初始化track模块
 *
 */
object TrackInitHelper {

    /**
     * The fallback info provider returns this fixed name as the virtual package name, apart from
     * the real package name.
     */
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.peltelin.driver.fictitious"

    @JvmStatic
    fun init(app: Application) {
        // A null config here selects the fallback branch below.
        val trackConfig = TrackConfigProvider.getInstance().getConfig(app)
        if (trackConfig != null) {
            EventTracker.getInstance().init(trackConfig)
            // The same key and value are added on both paths, always after init.
            EventTracker.getInstance().addCommonParam("source_type", 2)
        } else {
            EventTracker.getInstance().init(
                TrackConfig.Builder().setApp(app)
                .setMasHost(BusinessEnvironment.getInstance().masHost)
                .setOmegaHost(BusinessEnvironment.getInstance().omegaHost)
                .setInfoProvider(object : TrackConfig.InfoProvider {
                    override fun getVirtualPackageName(): String {
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                    // The package name and company id are read from ThemeManager on each call, not
                    // stored when init runs.
                    override fun getPackageName(): String {
                        return ThemeManager.getInstance().packageName
                    }

                    override fun getExtraInfo(): String {
                        return ""
                    }
                    override fun getCompanyId(): String {
                        return ThemeManager.getInstance().companyId
                    }
                })
                .build()
            )
            EventTracker.getInstance().addCommonParam("source_type", 2)
        }
    }
}

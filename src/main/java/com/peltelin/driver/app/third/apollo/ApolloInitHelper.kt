/*
 * Sets up a remote feature-toggle client and keeps it in step with the driver's login state. init
 * first registers this object as a login-state listener, then starts the toggle library with a
 * fixed base URL and namespace. It also passes a provider that builds request parameters from the
 * device, driver and app info services. After that, every login or logout triggers a toggle
 * refresh.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.ToggleConfig
import com.didi.sdk.business.api.ToggleListenerBuilder
import kotlin.jvm.JvmStatic

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    private const val BASE_URL = "https://toggle.example/"
    private const val NAMESPACE = "gulf_driver"


    @JvmStatic
    fun init(app: Application) {
        DriverInfoService.getInstance()
            .addLoginStateChangedListener(this)
        ToggleListenerBuilder.getInstance().init(
            ToggleConfig.Builder()
                .application(app)
                .baseUrl(BASE_URL)
                .namespace(NAMESPACE)
                .paramsProvider {
                    // A new map is built on each provider call, so driver fields reflect the
                    // current login. A null car level or registered city becomes an empty string,
                    // but the other values are stored as returned.
                    val properties: MutableMap<String, Any?> = mutableMapOf()
                    properties["model"] = DeviceInfoService.getInstance().getModel()
                    properties["car_level"] = DriverInfoService.getInstance().getCarLevel() ?: ""
                    properties["registered_city"] = DriverInfoService.getInstance().getRegisteredCity() ?: ""
                    properties["app_id"] = AppInfoService.getInstance().getAppId()
                    properties["company_id"] = AppInfoService.getInstance().getCompanyId()
                    properties["package_name"] = AppInfoService.getInstance().getPackageName()
                    properties["pid"] = DriverInfoService.getInstance().getPid()
                    properties
                }
                .build()
        )
    }


    // Reloads the toggles whenever the login state changes
    override fun onLoginStateChanged(isLogin: Boolean) {
        ToggleListenerBuilder.getInstance().refresh()
    }
}

/*
 * Registers the city store with a config whose callback reports the driver's online and serving
 * state and supplies a provider for the token, update interval, retry count and request path. The
 * interval and retry count both come from one remote toggle, read again on every call. When the
 * toggle is off or lacks a parameter, they default to 20 minutes and 3 retries.
 */
package com.peltelin.driver.app.third.location

import android.app.Application
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.CityUpdateConfig
import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.TimeUtils
import kotlin.jvm.JvmStatic

object LocationInitHelper {

    @JvmStatic
    fun init(app: Application) {
        CityStore.getInstance().register(
            CityUpdateConfig.Builder()
                .setApp(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setScheme("gs")
                .setEncrypt(true)
                .setAppKey("driver_key")
                .setCallback(object : CityUpdateConfig.Callback {
                    override fun getProvider(): CityUpdateConfig.Callback.Provider = mCityUpdateProvider

                    // Read on every call, so the store sees the current online state rather than
                    // the state at registration.
                    override fun isOnline(): Boolean = CarStatusManager.getInstance().isOnline

                    override fun isServing(): Boolean = ServingManager.getInstance().isServing
                })
                .build()
        )
    }

    private val mCityUpdateProvider = object : CityUpdateConfig.Callback.Provider() {
        override fun getToken() = BusinessEnvironment.getInstance().token

        override fun getUpdateInterval(): Long {
            // Hands the millisecond interval from getUpdateCityInterval to the formatter.
            return TimeUtils.Formatter.format(getUpdateCityInterval())
        }

        override fun getRetryCount() = getMaxRetryGeoCount()

        override fun getPath() = "dGeoReverse/index"

        override fun isDebug() = false
    }

    /**
     * 更新城市id间隔时间
     * toggle不生效时使用默认值
     */
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL: Int = 20 //20分钟

    /**
     * One toggle holds both the time_interval and retry_count parameters.
     */
    private const val DRIVER_UPDATE_CITY_ID_CONFIG: String = "hh_driver_update_city_id_config"
    private const val PARAM_TIME_INTERVAL: String = "time_interval" //单位分钟
    /*
     * 逆地理重试次数
     * toggle不生效时使用默认值
     */
    private const val DEFAULT_MAX_RETRY_COUNT: Int = 3

    private const val PARAM_RETRY_COUNT: String = "retry_count"

    @JvmStatic
    fun getUpdateCityInterval(): Long {
        val toggle: ToggleApi.Toggle = 
            ToggleListenerBuilder.getInstance().getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)

        // A disabled toggle gives 1000 * 60 * 20 = 1,200,000 ms. The leading 1000L keeps the whole
        // product in Long arithmetic.
        if (!toggle.isEnabled) {
            return 1000L * 60 * DEFAULT_CITY_ID_UPDATE_INTERVAL
        }

        // With the toggle on and time_interval 5, this returns 300,000 ms. A missing parameter
        // falls back to 20 minutes.
        val param = toggle.params.getInt(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL)
        return 1000L * 60 * param
    }

    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        val toggle: ToggleApi.Toggle = 
            ToggleListenerBuilder.getInstance().getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!toggle.isEnabled) {
            return DEFAULT_MAX_RETRY_COUNT
        }
        // An enabled toggle without retry_count also yields 3.
        return toggle.params.getInt(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
    }
}

/*
 * Registers the map SDK with the application by passing MapInitializer a MapConfig built from the
 * app, a fixed source type and a driver-info provider. The provider is a lambda, so driver details
 * are not captured once at init. Instead, buildMapRouterDriverInfo runs again on every call the
 * SDK makes to the provider. Each time it reads the current login, city and theme stores and fills
 * a new SugDriverInfo with them plus fixed constants.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.LoginStore
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.MapInitializer
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图SDK初始化
 */
object MapInitHelper {
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"
    private const val MAP_PRODUCT_ID = 598
    /**
     * 地图主包init
     */
@JvmStatic
    fun init(app: Application) {
       MapInitializer.getInstance().init(
                MapConfig.Builder()
                      .app(app)
                     .sourceType(SourceType.SourceTypeHonghu)
                       //地图router所需信息获取
                      .driverInfoProvider { buildMapRouterDriverInfo() }
                      .build()
        )
    }


    /**
     * “地图SDK所需主包传入信息”获取方法
     */
@JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        return SugDriverInfo().apply {
            // The LoginStore instance is fetched once and reused, so token, driver id, phone and
            // ticket all come from the same store instance.
            val loginStore = LoginStore.getInstance()
            token = loginStore.getToken()
            driverId = loginStore.getDriverId()
            driverPhoneNum = loginStore.getPhone()
            ticket = loginStore.getTicket()
            cityName = CityStore.getInstance().getCityId()
            bizType = ThemeManager.getInstance().getBizType()

            // The values below that are not read from ThemeManager are constants, the same on
            // every call; only the store-backed fields change as login and theme state change.
            roadDestDist = 3000
            accKey = MAP_ACCESS_KEY
            productId = MAP_PRODUCT_ID
            accessKeyId = ThemeManager.getInstance().getAccessKeyId()
            companyId = ThemeManager.getInstance().getCompanyId()
            appMarketChannel = ThemeManager.getInstance().getAppMarketChannel()
            caseId = "1"
            textCursorColor = ThemeManager.getInstance().getTextCursorColor()
        }
    }



}

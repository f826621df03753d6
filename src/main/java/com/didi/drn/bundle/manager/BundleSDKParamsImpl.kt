/*
 * Adapts a BundleManagementModuleConfig to IBundleSDKParams: most getters read the matching config
 * field on each call, while the interface version and RN version are fixed strings returned
 * unchanged.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import com.draberio.bundle.manager.IBundleSDKParams

class BundleSDKParamsImpl(val config: BundleManagementModuleConfig) : IBundleSDKParams {

    override fun getAccessKeyId(): Int = config.accessKeyId

    override fun getAppVersion(): String = config.appVersion

    override fun getCityId(): Int = config.cityId

    override fun getExtraParams(): MutableMap<String, Any?> = config.extraParams

    override fun getInterfaceVersion(): String = "1.0.0"// bundle manager sdk接口版本号

    override fun getRNVersion(): String = "0.7403.303"// RN基线版本号

    override fun getToken(): String = config.token

}

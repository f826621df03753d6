/*
 * Gives the upgrade manager business info. It uses the provider's info for this app when there is
 * some, and otherwise a default adapter whose only override returns API_HOST as the host.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import com.didi.sdk.business.api.BusinessInfoProvider
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.BusinessInfo
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import kotlin.jvm.JvmStatic

object UpgradeInitHelper {

    const val API_HOST = "https://apm.platform.example"

    @JvmStatic
    fun init(app: Application) {
        val businessInfo: BusinessInfo? = BusinessInfoProvider.getInstance().getBusinessInfo(app)

        // Only a null lookup result selects the fallback adapter.
        if (businessInfo != null) {
            UpgradeManager.getInstance().setBusinessInfo(businessInfo)
        } else {
            UpgradeManager.getInstance().setBusinessInfo(UpgradeConfigImpl())
        }
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }
    }
}

package com.didi.sdk.business.api

import com.didi.sdk.business.api.upgrade.BusinessInfo

/** The upgrade module: holds the business info its checks use. */
class UpgradeManager private constructor() {

    /**
     * Null until setBusinessInfo is called; writes go only through it.
     */
    var businessInfo: BusinessInfo? = null
        private set

    /**
     * Replaces any earlier info.
     */
    fun setBusinessInfo(info: BusinessInfo) {
        businessInfo = info
    }

    companion object {
        private val INSTANCE = UpgradeManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

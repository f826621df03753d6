/*
 * Exposes a banner tracking switch that is driven by a remote toggle and persisted in key-value
 * storage.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.KVStorageFactory
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.ApolloToggle

object BannerOmegaControlApollo {

    private const val BANNER_OMEGA_CONTROL = "BANNER_OMEGA_CONTROL"

    private val mBannerOmegaStorage = KVStorageFactory.getInstance().getStorage("banner_omega_control")
    /**
     * Read only once, when the object is first accessed, so later writes by the toggle listener
     * never change what getBannerOmegaControl returns in this instance.
     */
    private val mBannerOmegaControl: Boolean = mBannerOmegaStorage.getBoolean(BANNER_OMEGA_CONTROL, false)

    init {
        ToggleListenerBuilder.getInstance().addListener("hhdriver_banner_omega_control"
        ) { toggle -> onBannerOmegaControlChanged(toggle) }
    }

    /**
     * 更新Banner埋点开关数据
     */
    private fun onBannerOmegaControlChanged(toggle: ApolloToggle?) {
        // A null toggle is handled like a disallowed one and stores false.
        if (toggle != null && toggle.allow()) {
            mBannerOmegaStorage.putBoolean(BANNER_OMEGA_CONTROL, true)
        } else {
            mBannerOmegaStorage.putBoolean(BANNER_OMEGA_CONTROL, false)
        }
    }

    fun getBannerOmegaControl(): Boolean {
        return mBannerOmegaControl
    }
}

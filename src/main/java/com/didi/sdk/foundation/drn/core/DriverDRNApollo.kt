/*
 * Gates DRN on remote toggles. init stores the enable toggle's state now and stores it again each
 * time its listener runs. enable() returns only the flag read from storage when the object first
 * loaded. getDrnPageConfig looks up a per-page string on each call.
 */
package com.didi.sdk.foundation.drn.core

import com.didi.sdk.business.api.KVStorageServices
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.IToggle

object DriverDRNApollo {
    private const val SP_KEY = "key_storage_drn_enable"
    private val storage =
        KVStorageServices.getInstance().get("storage_drn_enable")

    /**
     * Falls back to false when no value has been stored yet, such as before init has ever run.
     */
    private var spDrnEnable: Boolean = storage.getBoolean(SP_KEY, false)

    @JvmStatic
    fun init() {
        val toggle = ToggleListenerBuilder.getInstance().get("hhdriver_drn_enable"){refreshConfig(it)}
        // Stores the current state right away instead of waiting for the listener to be invoked.
        refreshConfig(toggle)
    }
    @JvmStatic
    fun enable(): Boolean {
        return spDrnEnable
    }

    @JvmStatic
    fun getDrnPageConfig(page: String?): String {
        // Returns the parameter keyed by page, or an empty string when it is missing.
        return ToggleListenerBuilder.getInstance().get(
            "hhdriver_drn_page_config")
            .params.getStringParam(page, "")
    }

    /**
     * Persists the toggle state; the cached flag is only read when this object is initialized.
     */
    private fun refreshConfig(toggle: IToggle) {
        storage.putBoolean(SP_KEY, toggle.allow())
    }
}

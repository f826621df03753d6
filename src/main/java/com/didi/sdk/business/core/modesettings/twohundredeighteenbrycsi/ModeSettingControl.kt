/*
 * Keeps a mode-setting flag in the "mode_setting_control" key-value store. The init block
 * registers a toggle listener on first access to the object, and each toggle update overwrites the
 * stored flag.
 */
package com.didi.sdk.business.core.modesettings.twohundredeighteenbrycsi

import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.twohundredeighteenojnpefw

object ModeSettingControl {

    private val mModeSettingStorage =
        KVStorageService.getProvider().getStorage("mode_setting_control")

    // Read once when the object is loaded; later toggle updates only change the stored value.
    private val mModeSettingControl = mModeSettingStorage.getBoolean(MODE_SETTING_CONTROL, false)

    init {
        ToggleListenerBuilder.getInstance().register("hhdriver_mode_setting_control") {
            updateModeSettingControl(it)
        }
    }

    fun getModeSettingControl(): Boolean {
        return mModeSettingControl
    }

    /**
     * A null toggle counts as off: false is stored, the same as when twohundredeighteenbrycsi()
     * returns false.
     */
    private fun updateModeSettingControl(toggle: twohundredeighteenojnpefw?) {
        if (toggle != null && toggle.twohundredeighteenbrycsi()) {
            mModeSettingStorage.putBoolean(MODE_SETTING_CONTROL, true)
        } else {
            mModeSettingStorage.putBoolean(MODE_SETTING_CONTROL, false)
        }
    }

    /**
     * Being const, it is inlined at compile time, so the earlier initializer already sees this
     * key.
     */
    private const val MODE_SETTING_CONTROL = "MODE_SETTING_CONTROL"
}

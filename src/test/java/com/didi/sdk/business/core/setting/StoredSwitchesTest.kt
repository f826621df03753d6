package com.didi.sdk.business.core.setting

import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.business.core.modesettings.twohundredeighteenbrycsi.ModeSettingControl
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControlApollo
import com.didi.sdk.business.core.setting.util.PageOmegaControlApollo
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredSwitchesTest {
    private fun stored(storage: String, key: String) = KVStorageService.getProvider().getStorage(storage).getBoolean(key, false)

    @Test
    fun switchesReadAtStartAndStoreTheRemoteValueForTheNextStart() {
        // Nothing is stored yet, so each switch reads false.
        assertEquals(false, RegisterPushControlApollo.getRegisterPushParamControl())
        assertEquals(false, PageOmegaControlApollo.getPageOmegaControl())
        assertEquals(false, ModeSettingControl.getModeSettingControl())

        Apollo.setToggle("hhdriver_register_push_switch", true, null)
        Apollo.setToggle("hhdriver_page_omega_control", true, null)
        // The refresh runs the toggle listeners, which store the remote values.
        ToggleListenerBuilder.getInstance().refresh()

        assertEquals(true, stored("register_push_switch", "REGISTER_PUSH_PARAM"))
        assertEquals(true, stored("page_omega_control", "PAGE_OMEGA_CONTROL"))
        // This toggle was never set remotely, so its stored value stays false.
        assertEquals(false, stored("mode_setting_control", "MODE_SETTING_CONTROL"))
        // The value read at start is kept; the stored true only takes effect on the next start.
        assertEquals(false, RegisterPushControlApollo.getRegisterPushParamControl())
    }
}

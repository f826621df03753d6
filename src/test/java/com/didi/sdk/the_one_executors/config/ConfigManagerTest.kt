package com.didi.sdk.the_one_executors.config

import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    @Test
    fun toggleConfigIsStoredAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        // DriverApp stored the config at start, with the toggle off.
        assertEquals(ConfigManager.getDefaultConfig(), ConfigManager.getConfigFromSp(app))
        Apollo.setToggle(ConfigManager.SP_CONFIG_NAME, true, mapOf("cpuCoreOpt" to 4, "ioMaxSize" to 64, "trace" to 1))
        try {
            ConfigManager.saveConfig2Sp(app)
            assertEquals(ExecutorConfig(4, 64, 128, 15000L, true, -1, -1, -1), ConfigManager.getConfigFromSp(app))
        } finally {
            // The toggle is switched back off in finally, so later tests in the same process read
            // the default config again.
            Apollo.setToggle(ConfigManager.SP_CONFIG_NAME, false, null)
        }
    }
}

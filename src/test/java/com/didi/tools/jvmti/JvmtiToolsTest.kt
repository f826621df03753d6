package com.didi.tools.jvmti

import com.didi.tools.jvmti.check.getSupportedAbis
import com.didi.tools.jvmti.check.permissionCheck
import com.didi.tools.jvmti.check.versionCheck
import com.didi.tools.jvmti.libcoverage.util.CoverageCodec
import com.didi.tools.jvmti.report.CoreReporter
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.didi.tools.jvmti.twohundredeighteensrqzq.JvmtiPreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JvmtiToolsTest {

    @Test
    fun coveragePayloadRoundTrips() {
        val data = "hello hello hello".toByteArray()
        // The round trip must return exactly the original bytes.
        assertArrayEquals(data, CoverageCodec.decompress(CoverageCodec.compress(data)))
        // Only the first 12 characters of the encoding are compared.
        assertEquals("rO0ABXNyABFq", CoverageCodec.serializeSetToBase64(hashSetOf("a")).substring(0, 12))
    }

    @Test
    fun emptyPreferenceValueRemovesTheKey() {
        val prefs = JvmtiPreferences.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("k", "v")
        // Putting an empty string removes the key, so the default comes back.
        prefs.putString("k", "")
        assertEquals("d", prefs.getString("k", "d"))
    }

    @Test
    fun agentIsAllowedOnlyInRangeWithToggleOnAndAppNotDenied() {
        val app = RuntimeEnvironment.getApplication()
        val abi = getSupportedAbis()[0]
        // The range 36 to 40 excludes the running SDK level, so the version check fails.
        assertFalse(versionCheck(36, 40, abi))
        // The level is within range, but with the jvmti_config toggle off permission is still
        // refused.
        assertFalse(permissionCheck(21, 35, abi, app))
        Apollo.setToggle("jvmti_config", true, mapOf("deny_list" to "other.app"))
        assertTrue(permissionCheck(21, 35, abi, app))
        // The deny list is split on commas with spaces trimmed, and the app's own package in it
        // refuses permission.
        Apollo.setToggle("jvmti_config", true, mapOf("deny_list" to "other.app, " + app.packageName))
        assertFalse(permissionCheck(21, 35, abi, app))
        // The toggle is reset so that other tests see it off.
        Apollo.setToggle("jvmti_config", false, null)
        CoreReporter.report(mapOf("jvmti_state" to "enable"))
        assertEquals("tech_jvmti_apm", OmegaSDK.getTrackedEvents().last().name)
    }
}

package com.didichuxing.pkg.download.report

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {
    @Test
    fun offlinePackageTrackerCarriesTheSdkAndEnvironment() {
        // No host provider is registered: the environment is empty.
        assertEquals(hashMapOf<String, Any>("o_pkgtype" to "h5", "o_xenv" to ""), TrackReporter.getExtraMap("h5"))
        // The base map holds the SDK name, its fixed version and the module name passed in.
        val base = TrackReporter.track("m").base
        assertEquals("Offline", base["sdkName"])
        assertEquals("1.9.4", base["sdkVersion"])
        assertEquals("m", base["moduleName"])
    }
}

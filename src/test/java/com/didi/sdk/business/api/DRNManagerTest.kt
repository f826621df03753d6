package com.didi.sdk.business.api

import com.didi.drn.ApplicationHolder
import com.didi.drn.util.Logger
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.draberio.bundle.manager.DRNBundleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DRNManagerTest {

    /** As DRNInitHelper starts it from DriverApp. */
    @Test
    fun initStartsTheDrnLayerAndTheBundleManager() {
        val app = RuntimeEnvironment.getApplication()
        DRNManager.getInstance().init(DRNConfig.Builder()
            .setHeader(DRNConfig.Header.Builder()
                .setNetParams(mapOf("os" to "android"))
                .setEmptyParams { emptyMap() }
                .setCommonParams { mapOf("token" to "tok", "city_id" to 5, "channel" to "store") }
                .build())
            .build(app))

        assertSame(app, ApplicationHolder.getApplication())
        val params = DRNBundleManager.commonParams
        assertEquals("tok", params.token)
        assertEquals(5, params.cityId)
        assertEquals("store", params.channel)
        // rnVersion is fixed and does not come from the config.
        assertEquals("0.7403.303", params.rnVersion)

        Logger.log("T", "hi")
        assertTrue(ShadowLog.getLogsForTag("DRN").any { it.msg == "[ DRN ] T:-- hi" })
        // Setting a null logger keeps the default one, so messages still reach the DRN tag.
        Logger.setLogger(null)
        Logger.log("T", "kept")
        assertTrue(ShadowLog.getLogsForTag("DRN").any { it.msg == "[ DRN ] T:-- kept" })

        val trace = DRNManager.getInstance().trace
        Apollo.setToggle("drn_k", true, mapOf("p" to 5))
        assertEquals(5, trace.getApolloExperimentIntValue("drn_k", "p", 0))
        // An unknown experiment returns the caller's default, and hitGroup an empty string.
        assertEquals(3, trace.getApolloExperimentIntValue("drn_unknown", "p", 3))
        assertEquals("", trace.hitGroup("drn_unknown"))
        // trace forwards the event to the tracking SDK.
        trace.trace("drn_event", mapOf("a" to 1))
        assertEquals("drn_event", OmegaSDK.getTrackedEvents().last().name)
    }
}

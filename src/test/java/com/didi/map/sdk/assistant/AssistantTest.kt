package com.didi.map.sdk.assistant

import android.app.Activity
import android.view.View
import com.didi.map.sdk.assistant.action.JsonUtils
import com.didi.map.sdk.assistant.business.AssistantReporter
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    @Test
    fun dialogGetsContentAndDismissListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = View(activity)
        var dismissed = 0
        val dialog = DialogBuilder.create().setContentView(content).setOnDismissListener { dismissed++ }.build(activity)
        dialog.show()
        assertSame(content, dialog.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        dialog.dismiss()
        // Dialog delivers its dismiss callback through the main looper, so the listener runs only
        // once the looper is idled.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }

    /**
     * The test passes only if the second, malformed call throws; the first call must parse.
     */
    @Test(expected = JsonSyntaxException::class)
    fun jsonHelperParsesAndRejectsMalformed() {
        // Gson reads JSON numbers into a Map as Double, hence 1.0.
        assertEquals(mapOf("x" to 1.0), JsonUtils.fromJson2("{\"x\":1}", Map::class.java))
        JsonUtils.fromJson2("{x:", Map::class.java)
    }

    @Test
    fun reporterSendsLocationInItsTwoForms() {
        val before = OmegaSDK.getTrackedEvents().size
        AssistantReporter.reportIconShow("u1", 116.3, 39.9, "home")
        // A zero longitude sends an empty location; otherwise it is "lat,lng", latitude first.
        AssistantReporter.reportIconShow("u1", 0.0, 39.9, "home")
        AssistantReporter.reportListenClose(null, "navi", "u1", "s1", 4)
        // Code 4 reports method "f" and 3 reports "a"; this event carries no text attribute.
        AssistantReporter.reportListenClose(null, "navi", "u1", "s1", 3)
        val events = OmegaSDK.getTrackedEvents().drop(before)
        assertEquals("pub_navi_hmi_didi_assistant_sw", events[0].name)
        assertEquals(listOf("39.9,116.3", ""), events.take(2).map { it.attrs["location"] })
        assertEquals("pub_navi_hmi_didi_assistant_listen_ex", events[2].name)
        assertEquals(listOf("f", "a"), events.drop(2).map { it.attrs["method"] })
        assertEquals(null, events[2].attrs["text"])
    }
}

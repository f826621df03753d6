package com.didi.sdk.business.core.dispatch

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.dmc.BodyType
import com.didi.sdk.business.api.dmc.message.DmcMessage
import com.didi.sdk.business.core.dispatch.component.EnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.dispatch.twohundredeighteenefbwtrode.DispatchDialogUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DispatchDialogUtilsTest {
    private fun message(json: String) =
        DmcMessage(JSONObject(json), object : BodyType<DispatchDmcData.Data>() {})

    @Test
    fun hookInfoOfAPushBecomesTheDialogToShow() {
        val hook = JSONObject().put("title", "Order reassigned").put("content", "The passenger changed the pick-up").toString()
        val info = DispatchDialogUtils.getDmcHookInfo(message(JSONObject().put("hookInfo", hook).toString()))
        assertEquals("Order reassigned", info?.title)
        assertEquals("The passenger changed the pick-up", info?.content)
        assertEquals("", message("{}").messageId)
    }

    @Test
    fun emptyOrBrokenHookInfoGivesNoDialog() {
        assertNull(DispatchDialogUtils.getDmcHookInfo(message("{}")))
        assertNull(DispatchDialogUtils.getDmcHookInfo(message("{\"hookInfo\":\"not json\"}")))
    }

    @Test
    fun envelopeShowsWhenItHasContentOrNoPopInfo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo())
        fm.executePendingTransactions()
        assertNull(fm.findFragmentByTag(EnvelopeFragment::class.java.name))

        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo().apply { content = "5 yuan bonus" })
        fm.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertNotNull(fm.findFragmentByTag(EnvelopeFragment::class.java.name))
    }
}

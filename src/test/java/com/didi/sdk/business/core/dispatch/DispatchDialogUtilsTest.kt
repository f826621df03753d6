package com.didi.sdk.business.core.dispatch

import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    private fun message(json: String) = DmcMessage(JSONObject(json), object : BodyType<DispatchDmcData.Data>() {})

    private fun settle() {
        fm.executePendingTransactions()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun hookInfoOfAPushIsShownAsADialogWithAtLeastOneButton() {
        val hook = JSONObject().put("title", "Order reassigned").toString()
        val info = DispatchDialogUtils.getDmcHookInfo(message(JSONObject().put("hookInfo", hook).toString()))
        DispatchDialogUtils.showCommonDialog(activity, info)
        settle()
        val dialog = fm.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("Order reassigned", dialog.requireView().findViewById<TextView>(com.didi.sdk.business.view.R.id.title).text.toString())
        assertEquals(activity.getString(R.string.hh_dispatch_know), info!!.button!!.single().text)
    }

    @Test
    fun emptyOrBrokenHookInfoGivesNoDialog() {
        assertNull(DispatchDialogUtils.getDmcHookInfo(message("{}")))
        assertNull(DispatchDialogUtils.getDmcHookInfo(message("{\"hookInfo\":\"not json\"}")))
    }

    @Test
    fun envelopeShowsOnlyWithContentOrWithoutPopInfo() {
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo())
        settle()
        assertNull(fm.findFragmentByTag(EnvelopeFragment::class.java.name))
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo().apply { content = "5 yuan bonus" })
        settle()
        assertNotNull(fm.findFragmentByTag(EnvelopeFragment::class.java.name))
    }

    @Test
    fun envelopeKeepsItsContentWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DispatchDialogUtils.showEnvelopeDialog(controller.get().supportFragmentManager, controller.get(), DispatchDmcData.PopInfo().apply { content = "5 yuan bonus" })
        ShadowLooper.idleMainLooper()
        val restored = controller.recreate().get().supportFragmentManager.findFragmentByTag(EnvelopeFragment::class.java.name)!!
        assertEquals("5 yuan bonus", restored.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
    }
}

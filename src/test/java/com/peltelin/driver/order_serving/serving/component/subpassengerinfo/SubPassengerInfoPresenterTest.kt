package com.peltelin.driver.order_serving.serving.component.subpassengerinfo

import android.app.Activity
import android.os.Looper
import android.view.View
import com.didi.sdk.business.api.IMServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.R
import com.peltelin.driver.net.MockServer
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.ISubPassengerInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test drives the presenter with a Robolectric Activity and a recording view, so results are
 * checked as ordered call lists.
 */
@RunWith(RobolectricTestRunner::class)
class SubPassengerInfoPresenterTest {

    /**
     * Records every view call as a string, so assertions check both which calls the presenter
     * makes and their exact order.
     */
    private class CardView : ISubPassengerInfoView {
        val calls = mutableListOf<String>()
        override fun setPresenter(presenter: SubPassengerInfoPresenter) { calls += "presenter" }
        override fun setViewVisible(visible: Int) { calls += "visible $visible" }
        override fun setSubPsgTitleInfo(title: String) { calls += "title $title" }
        override fun onGetOrderInfoFail() { calls += "fail" }
        override fun setIMSessionId(sessionId: String?) { calls += "session $sessionId" }
        override fun updateIMButton(info: IMServiceProvider.ContactBtnControlInfo?) { calls += "im ${info?.code}" }
        override fun changeViewType(type: ViewType) { calls += "type $type" }
    }

    /**
     * Pumps the main looper until the condition holds or 5 s pass. It never fails by itself; the
     * assertion after it reports a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun serialOrderBroadcastAfterResumeShowsTheCardAndTheOrdersContactButton() = MockServer().use { server ->
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CardView()
        val presenter = SubPassengerInfoPresenter(activity)
        presenter.setView(view)
        presenter.onCreatePage()
        // Creating the page hides the card before the view gets its presenter.
        assertEquals(listOf("visible ${View.GONE}", "presenter"), view.calls)
        presenter.onResumePage()

        view.calls.clear()
        // The reply is queued before the broadcast because the broadcast is what sends the
        // request.
        server.answer("""{"errno":0,"travel_list":{"order_list":[{"oid":"o1"},{"oid":"o2","imControlInfo":{"code":1}}]}}""")
        BroadcastUtil.sendBroadcast("action_serial_received_view_show") { it.putExtra("param_serial_strive_oid", "o2") }
        // Showing the card takes three calls: visibility, title and contact button.
        waitFor { view.calls.size == 3 }
        // The request carries the oid from the broadcast extra, not the first order in the list.
        assertTrue(server.take().body.readUtf8().startsWith("oid=o2&travel_id="))
        assertEquals(listOf("visible ${View.VISIBLE}", "title ${activity.getString(R.string.hh_main_serial_finish_btn)}", "im 3"), view.calls)

        view.calls.clear()
        presenter.changeViewByNavStatus(true)
        assertEquals(listOf("type ${ViewType.NAV_VIEW}"), view.calls)

        view.calls.clear()
        // Cancelling the serial order only hides the card.
        BroadcastUtil.send("action_serial_order_canceled")
        waitFor { view.calls.isNotEmpty() }
        assertEquals(listOf("visible ${View.GONE}"), view.calls)
    }
}

package com.didi.sdk.business.core.sfc

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.sfc.api.SFCBusinessServiceProvider
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.event.GoTopEvent
import com.didi.sdk.business.core.sfc.home.view.fragment.order.FilterReceiveClickListener
import com.didi.sdk.business.core.sfc.home.view.fragment.order.MatchOrderListFragment
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.business.core.sfc.home.widget.SFCRefreshLayout
import com.didi.sdk.business.core.sfc.selectcity.view.SelectCityActivity
import com.didichuxing.foundation.spi.ServiceLoader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SfcOrderListTest {
    private val server = MockWebServer()
    /**
     * The dispatcher writes on the server thread while the test reads on the main thread.
     */
    private val sent = CopyOnWriteArrayList<String>()
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Answers by path, replaceable per test before the home is shown; any other path gets "{}".
     */
    private val answers = mutableMapOf(
        "/dGetTravelList" to """{"errno":0,"data":{"travel_list":[]}}""",
        "/dSfcIndex" to """{"errno":0,"data":{"travel_template":"now","travel_info":{"valid":true,"prefix":"Go %s ","suffix":"near %s"},
            "tabs":[{"type":1,"name":"Areas","select_model_items":[{"type":"popular_select","name":"Area"},{"type":"sort","name":"Sort","sort_items":[{"id":"s1"}]}]},
            {"type":2,"name":"Cities","select_model_items":[{"type":"city_select","name":"City"},{"type":"county_select","name":"County"}]}]}}""",
        "/dBusinessOrderList" to """{"errno":0,"data":{"cards":[{"number":"P1","detail":{"text":"Alice"},"order_info":{"card_id":"C1"}}]}}""",
        "/dBusinessArea" to """{"errno":0,"data":{"area":[{"id":"A1","name":"Airport"}]}}""",
        "/dGetDestCountyInfo" to """{"errno":0,"data":{"county":[{"id":"K1","name":"Kowloon"}]}}""",
        "/dGetDestCityList" to """{"errno":0,"data":{"all_city_group":{"addresses":[{"id":"310","name":"Shanghai"}]}}}""",
        "/dCardAction" to """{"errno":0}""",
        "/dCheckStriveOrder" to """{"errno":0}""",
    )

    /** Destroyed, so that its SFC home stops following the shared SFC info in later tests. */
    @After
    fun stop() {
        controller.destroy()
        server.shutdown()
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The sent requests make the failure message show what went out.
        assertTrue(sent.toString(), done())
    }

    /**
     * Matches by prefix, because each entry is "path?body".
     */
    private fun orders(path: String = "/dBusinessOrderList") = sent.filter { it.startsWith(path) }

    /** The SFC home of a signed driver, from the SFC provider, with the order-list tab it shows. */
    private fun showOrderList(): MatchOrderListFragment {
        // Answering by path, not by queue, lets requests arrive in any order and any number.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += request.path + "?" + request.body.readUtf8()
                return MockResponse().setBody(answers[request.path] ?: "{}")
            }
        }
        server.start()
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
        // No SFC info means a signed driver, whose home shows the order list.
        ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()!!.setSFCInfoData(null)
        val holder = ServiceLoader.load(SFCBusinessServiceProvider::class.java).get()!!.getHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, holder).commitNow()
        val home = holder.childFragmentManager.fragments.single()
        // The order-list tab is added after the home has loaded.
        awaitMain { home.childFragmentManager.fragments.isNotEmpty() }
        return home.childFragmentManager.fragments.single() as MatchOrderListFragment
    }

    /** Waits for the n-th order-list request and its answer. */
    private fun MatchOrderListFragment.loaded(n: Int) = awaitMain { orders().size == n && !requireView().findViewById<SFCRefreshLayout>(R.id.refresh_layout).isRefreshing }
    private fun MatchOrderListFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    private fun MatchOrderListFragment.filter(i: Int) = requireView().findViewById<SFCFilterLayout>(R.id.filter_layout).getChildAt(i) as TextView

    private fun layOut(list: RecyclerView, height: Int = 1920) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // 20 cards per answer fill more than a screen, so reaching the end asks for another page.
        answers["/dBusinessOrderList"] = """{"errno":0,"data":{"cards":[${(1..20).joinToString(",") { """{"number":"P$it"}""" }}]}}"""
        val tab = showOrderList()
        tab.loaded(1)
        // A 300 px list is shorter than 20 rows, so the large scroll lands on the last row.
        layOut(tab.list(), 300)
        tab.list().scrollBy(0, 100000)
        tab.loaded(2)
        assertTrue(orders().last().contains("page=2"))
        // The second page's 20 cards add to the first 20.
        awaitMain { tab.list().adapter!!.itemCount == 40 }
    }

    @Test
    fun theOrderListTabLoadsPassengerCardsAndActsOnThem() {
        val tab = showOrderList()
        awaitMain { tab.list().adapter!!.itemCount == 1 }
        // The first load asks for tab 1, page 1.
        assertTrue(orders().single().contains("tab_id=1") && orders().single().contains("page=1"))
        val view = tab.requireView()
        // The first tab uses the left filter background.
        assertEquals(R.drawable.hh_sfc_bg_filter_layout_left, shadowOf(view.findViewById<View>(R.id.filter_background).background).createdFromResId)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.refresh_button).visibility)
        layOut(tab.list())
        val row = tab.list().getChildAt(0) as ViewGroup
        // A row shows the detail text, then the number.
        assertEquals("Alice P1", (row.getChildAt(0) as TextView).text.toString())
        // The row's second child acts on the card by its card id; the list then reloads.
        row.getChildAt(1).performClick()
        tab.loaded(2)
        assertTrue(orders("/dCardAction").single().contains("card_id=C1"))
        // Tapping the row checks striving with the card id as order id; success reloads the list
        // once more.
        row.performClick()
        awaitMain { orders().size == 3 }
        assertTrue(orders("/dCheckStriveOrder").single().contains("oid=C1"))
    }

    @Test
    fun areaFilterPicksFromTheDialogAndShowsTheTravelTip() {
        val tab = showOrderList()
        tab.loaded(1)
        tab.filter(0).performClick()
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Picks the first area; its name replaces the filter label and the list reloads.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        assertEquals("Airport", tab.filter(0).text.toString())
        tab.loaded(2)
        // Prefix "Go %s " takes the template "now", suffix "near %s" the area: "Go now near
        // Airport".
        assertEquals("Go now near Airport", tab.requireView().findViewById<TextView>(R.id.travel_tip_view).text.toString())
        // With a single sort item the sort filter applies it at once and reloads with no dialog.
        tab.filter(1).performClick()
        awaitMain { orders().size == 3 }
        // Load 2 carries the area, load 3 the sort type.
        assertTrue(orders()[1].contains("area_id=A1") && orders()[2].contains("sort_type=s1"))
    }

    @Test
    fun cityTabPicksACityThenACountyOfIt() {
        val home = showOrderList().parentFragment!!
        ((home.requireView() as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        val tab = home.childFragmentManager.fragments.single() as MatchOrderListFragment
        // The second tab uses the right filter background.
        assertEquals(R.drawable.hh_sfc_bg_filter_layout_right, shadowOf(tab.requireView().findViewById<View>(R.id.filter_background).background).createdFromResId)
        tab.filter(0).performClick()
        // The city filter opens the city picker for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCityActivity::class.java.name, started.intent.component!!.className)
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java, started.intent).setup().get()
        val cities = (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        // Two rows: header S and Shanghai.
        awaitMain { cities.adapter!!.itemCount == 2 }
        layOut(cities)
        cities.getChildAt(1).performClick()
        val result = shadowOf(picker).resultIntent
        // The picker is a separately built activity, so its result is handed to the tab by hand.
        tab.onActivityResult(0x10, Activity.RESULT_OK, result)
        assertEquals("Shanghai", tab.filter(0).text.toString())
        // Loads so far: first tab, Cities tab, and the one after picking the city.
        tab.loaded(3)
        tab.filter(1).performClick()
        // The county filter asks for the counties of the picked city and then shows them.
        awaitMain { orders("/dGetDestCountyInfo").size == 1 && ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(orders("/dGetDestCountyInfo").single().contains("target_city_id=310"))
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        assertEquals("Kowloon", tab.filter(1).text.toString())
        awaitMain { orders().size == 4 }
        // The last load carries both the start city and the destination county.
        assertTrue(orders().last().contains("start_city_id=310") && orders().last().contains("dest_county_id=K1"))
    }

    @Test
    fun onlyTheTabAtTheBroadcastPositionReloadsAndAReceiveClickGoesTop() {
        val tab = showOrderList()
        awaitMain { orders().size == 1 }
        // Position 1 is not the shown tab, so nothing reloads.
        MatchOrderListFragment.refreshOrderListByPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Gives a wrongly started request time to arrive before the count is checked.
        Thread.sleep(300)
        assertEquals(1, orders().size)
        MatchOrderListFragment.refreshOrderListByPosition(0)
        awaitMain { orders().size == 2 }
        val posted = mutableListOf<Any>()
        val subscriber = object { @Subscribe fun on(e: GoTopEvent) { posted += e } }
        EventBus.getDefault().register(subscriber)
        // A receive click posts exactly one go-top event.
        FilterReceiveClickListener().onReceiveClick()
        EventBus.getDefault().unregister(subscriber)
        assertEquals(1, posted.size)
    }
}

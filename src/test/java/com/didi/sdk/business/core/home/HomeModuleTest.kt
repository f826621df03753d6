package com.didi.sdk.business.core.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.component.widgets.bottom.HomeV2CyborgBtnView
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.CalendarUtil
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.home.util.toCalendarEvent
import com.didichuxing.foundation.spi.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.graphics.Color
import com.didi.sdk.business.core.home.component.widgets.growth_system.GrowthSystemTextLabelView
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import android.os.Looper
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.home.orderboom.view.OrderBoomActivity
import com.didi.sdk.business.core.home.util.HomeMarketPopupUtil
import com.didichuxing.apollo.sdk.Apollo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.os.SystemClock
import android.widget.ImageView
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_HEADER
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_LOC
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_PLATFORM_RULES
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_REWARD_LIST_HEADER
import com.didi.sdk.business.core.home.component.viewholder.growth_system.HomeHeaderGrowthSystemViewHolder
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity
import com.didi.sdk.business.core.orderselector.view.widgets.dialog.OrderSortTypeDialog
import com.didi.sdk.tools.utils.ClickFilter
import com.peltelin.driver.MainActivity
import com.peltelin.driver.net.MockServer

@RunWith(RobolectricTestRunner::class)
class HomeModuleTest {
    /**
     * The provider is found through the service loader, the same way the app reaches the home.
     */
    private val provider = ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()

    private data class Row(override val type: Int, override val data: Any?) : HomeItemViewType.ItemData

    /** The home as the program shows it: MainActivity holding the provider's HHHomeFragment. */
    private fun showHome(): Pair<FragmentActivity, HHHomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(com.peltelin.driver.R.id.main_fragment_container) as HHHomeFragment
    }

    /**
     * Polls for up to 5 s. Each turn runs 20 ms of the main looper and sleeps 10 ms so background
     * work can deliver. On timeout it returns quietly, and the next assertion fails.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The click filter's last click may come from another test's clock: wait until it lets one through, and a moment more. */
    private fun letClicksThrough() {
        while (ClickFilter.isFastClick()) SystemClock.sleep(1000)
        SystemClock.sleep(1000)
    }

    /**
     * Collects TextView texts depth first, in child order. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeRowsFollowTheNamedTypesSkipRowsWithoutHolderAndOpenTheRewardList() {
        val (activity, fragment) = showHome()
        // The TYPE_LOC row has no holder and produces no view. The other three rows give the four
        // texts checked below.
        fragment.setItems(listOf(
            Row(TYPE_HEADER, HomePageInfo.HeaderInfo("Good day")),
            Row(TYPE_LOC, "no holder"),
            Row(TYPE_PLATFORM_RULES, HomePageInfo.ServInfo("Rules", listOf("Be kind"))),
            Row(TYPE_REWARD_LIST_HEADER, HomeRewardInfo.Data.Head("Rewards", null, "https://h/r")),
        ))
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // The RecyclerView creates its rows only after measure and layout, here at a 1080x1920
        // size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The platform rules row joins its title and lines with a newline.
        assertEquals(listOf("Good day", "Rules\nBe kind", "Rewards", ""), texts(list))
        assertTrue(texts(fragment.requireView()).contains(activity.getString(R.string.hh_home_cyborg_btn_text)))

        list.findViewById<View>(R.id.tv_all).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The reward list opens its URL with fr=1 appended.
        assertEquals(Uri.parse("https://h/r?fr=1"), opened.data)
    }

    @Test
    fun homeCentreDialogPushShowsTheDialogWhileTheHomeIsShown() {
        // Listeners present before showHome are excluded, so only the home's own receiver is
        // picked.
        val before = DmcDiPushManager.getInstance().listeners.toSet()
        showHome()
        val msg = DmcMsg(991003, HomeCenterDialogMsg("""{"title":"Notice","content":"Boom hours tonight"}"""))
        @Suppress("UNCHECKED_CAST")
        val receivers = (DmcDiPushManager.getInstance().listeners - before)
            .filter { it.targetMsgTypes.contains(991003) } as List<DmcDiPushListener<HomeCenterDialogMsg>>
        assertEquals(1, receivers.size)
        // A content that is not JSON shows no dialog.
        receivers.single().onReceived(DmcMsg(991003, HomeCenterDialogMsg("not json")))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        receivers.single().onReceived(msg)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Notice", shadowOf(dialog).title.toString())
        assertEquals("Boom hours tonight", shadowOf(dialog).message.toString())
    }

    @Test
    fun titleBarHeightReachesListenersRegisteredThroughTheProvider() {
        val heights = mutableListOf<Int>()
        val early = object : IHomeContainerListener {
            override fun onTitleBarHeightChanged(height: Int) { heights += height }
        }
        // A height of 0 is not passed to a listener when it registers. Later, 88 reaches early,
        // and late gets 88 replayed on registration, which gives 88 then -88.
        HomeContainerManager.onTitleBarHeightChanged(0)
        provider.registerHomeContainerListener(early)
        assertEquals(emptyList<Int>(), heights)
        HomeContainerManager.onTitleBarHeightChanged(88)
        val late = object : IHomeContainerListener {
            override fun onTitleBarHeightChanged(height: Int) { heights += -height }
        }
        provider.registerHomeContainerListener(late)
        assertEquals(listOf(88, -88), heights)
        // HomeContainerManager is shared across tests, so both listeners are removed.
        provider.unregisterHomeContainerListener(early)
        provider.unregisterHomeContainerListener(late)
    }

    @Test
    fun homeFillsItsListFromTheHomeIndexWhenShownAndOnRequestHomeData() {
        // Answers are served in order: the first to the request made when the home is shown, the
        // second to requestHomeData.
        MockServer().use { server ->
            server.answer("""{"errno":0,"data":{"header":{"title":"Good day"},"growth_center":{"title":"Growth",
                "growth_level_info":{"growth_level_progress":{"current_stage":0,"growth_levels":[{"level_name":"A1"},{"level_name":"A2"}]}},
                "banner":{"title":"Level up","jump_url":"https://h/g"}}}}""")
            server.answer("""{"errno":0,"data":{"serv_info":{"title":"Rules"}}}""")
            val (activity, fragment) = showHome()
            val list = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
            until { texts(list).isNotEmpty() }
            assertEquals("/dIndex", server.take().path)
            // The header gives one text and the growth centre gives its title plus one text per
            // level, making four.
            assertEquals(listOf("Good day", "Growth", "A1", "A2"), texts(list))
            val growth = list.findViewHolderForAdapterPosition(1) as HomeHeaderGrowthSystemViewHolder
            // The growth view must be laid out before a click opens its banner link.
            assertTrue(growth.growthView.layoutReady)
            // ClickFilter is global and may still block because of a click from an earlier test.
            letClicksThrough()
            growth.growthView.performClick()
            assertEquals(Uri.parse("https://h/g"), shadowOf(activity.application).nextStartedActivity.data)

            val info = com.didi.sdk.business.core.home.api.model.SFCInfo()
            provider.setSFCInfoData(info)
            // The provider keeps the very object passed in, not a copy.
            assertTrue(provider.getSFCInfoLiveData().value === info)
            provider.requestHomeData()
            until { texts(list) == listOf("Rules") }
            // requestHomeData sends a second /dIndex request, and its answer replaces the whole
            // list.
            assertEquals("/dIndex", server.take().path)
        }
    }

    @Test
    fun calendarNoticeBecomesAnEventInMillisWithReminderMinutes() {
        val info = CalendarNoticeInfo(startTime = 1700000000, duration = 3600, remindTime = 1699999400, location = "Hall", title = "Boom")
        // Seconds become milliseconds. Start is 1700000000 s = 1700000000000 ms. End is start +
        // 3600 s = 1700003600000. The reminder is (1700000000 - 1699999400) / 60 = 10 minutes.
        assertEquals(CalendarUtil.CalendarEvent("Boom", "Hall", 1700000000000, 1700003600000, 10), info.toCalendarEvent())
        // An empty location or a missing remind time gives no event.
        assertNull(info.copy(location = "").toCalendarEvent())
        assertNull(info.copy(remindTime = null).toCalendarEvent())
    }

    @Test
    fun funOrderCyborgButtonOpensTheOrderSelectorPageOnceWithItsTabAndSortTypes() {
        // Apollo toggles outlive the test, so this one is switched back off in finally.
        Apollo.setToggle("hhdriver_fun_order", true, emptyMap<String, Any>())
        try {
            val (activity, fragment) = showHome()
            val button = (fragment.requireView() as ViewGroup).getChildAt(2) as HomeV2CyborgBtnView
            assertEquals(R.drawable.hh_home_ic_fun_order_cyborg, shadowOf(button.findViewById<ImageView>(R.id.home_v2_icon).drawable).createdFromResId)
            letClicksThrough()
            button.performClick()
            // The second, immediate click is swallowed by the click filter, so exactly one
            // activity starts.
            button.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertNull(shadowOf(activity).nextStartedActivity)
            MockServer().use { server ->
                server.answer("""{"errno":0,"data":{"sort_types":[{"sort_type":0,"name":"Nearest"},{"sort_type":1,"name":"Highest fare"}]}}""")
                // Creating the page requests the sort types right away.
                val page = Robolectric.buildActivity(OrderSelectorActivity::class.java, opened).setup().get()
                assertEquals("/dOrderSelectorSortType", server.take().path)
                val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
                assertEquals(listOf("Orders", page.getString(R.string.hh_orderselector_pls_select_order_rank_type)), texts(root))
                val sort = root.getChildAt(1) as TextView
                // The sort view gets its click listener only once the sort types have arrived.
                until { sort.hasOnClickListeners() }
                sort.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = page.supportFragmentManager.fragments.filterIsInstance<OrderSortTypeDialog>().single()
                // Index 1 is "Highest fare". Confirming copies its name onto the sort view.
                dialog.setSelection(1)
                dialog.requireView().findViewById<View>(R.id.confirmBtn).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("Highest fare", sort.text.toString())
            }
        } finally {
            Apollo.setToggle("hhdriver_fun_order", false, emptyMap<String, Any>())
        }
    }

    @Test
    fun orderBoomPageListsThePrivilegesOfTheBoomDayFromTheServer() {
        val server = MockWebServer()
        // Responses go out in enqueue order: boom day info first, then privileges.
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"boom_date":"2024-05-01","boom_range":"18:00-20:00"}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"items":[{"title":"Priority","highlight_text":"{x2}","jump_url":"https://p"}]}}"""))
        server.start()
        val (activity, _) = showHome()
        // The host must point at the mock server before the page starts its requests.
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
        provider.startOrderBoomActivity(activity)
        val page = Robolectric.buildActivity(OrderBoomActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (page.adapter.items.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Priority", (page.adapter.items.single() as com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem).title)
        assertEquals("/dOrderBoom", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val second = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dOrderBoomPrivilege", second.path)
        // The second request is form encoded with the date and range from the first response. ":"
        // is sent as %3A.
        assertTrue(second.body.readUtf8().contains("boom_date=2024-05-01&boom_range=18%3A00-20%3A00"))
        server.shutdown()
    }

    @Test
    fun popupSourceTextFollowsItsToggle() {
        val name = "hhdriver_pop_source_config"
        // With use_service 0, the template is used with {AppName} replaced. With 1, the given text
        // is used. With the toggle off, the result is empty.
        Apollo.setToggle(name, true, mapOf("use_service" to 0, "zx_act_main_part" to "{AppName} event"))
        assertEquals(ThemeManager.getInstance().appName + " event", HomeMarketPopupUtil.getSourceTxt("S"))
        Apollo.setToggle(name, true, mapOf("use_service" to 1, "zx_act_main_part" to "{AppName} event"))
        assertEquals("S", HomeMarketPopupUtil.getSourceTxt("S"))
        Apollo.setToggle(name, false, emptyMap<String, Any>())
        assertEquals("", HomeMarketPopupUtil.getSourceTxt("S"))
    }

    @Test
    fun sfcGuideDialogShowsOnTheResumedScreenAndClosesOnIKnow() {
        val (activity, _) = showHome()
        var known = 0
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() { known++ }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SFCGuideDialog>().single()
        assertEquals(false, dialog.isCancelable)
        dialog.requireView().findViewById<View>(R.id.btn_i_known).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, known)
        assertTrue(activity.supportFragmentManager.fragments.none { it is SFCGuideDialog })
    }

    @Test
    fun growthLabelsColourStagesUpToTheCurrentOne() {
        val view = GrowthSystemTextLabelView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val level = HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress::GrowthLevel
        // Stage 1 is the current one. Labels up to and including it use #683920, later ones
        // #967665.
        view.setStageLabels(listOf(level("A1"), level("A2"), level("A3")), 1)
        val labels = (0 until view.childCount).map { view.getChildAt(it) as TextView }
        assertEquals(listOf("A1", "A2", "A3"), labels.map { it.text.toString() })
        assertEquals(listOf("#683920", "#683920", "#967665").map(Color::parseColor), labels.map { it.currentTextColor })
    }
}

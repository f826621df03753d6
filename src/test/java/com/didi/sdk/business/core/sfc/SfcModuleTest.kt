package com.didi.sdk.business.core.sfc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.push.ModuleManager
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didi.sdk.business.core.sfc.api.SFCBusinessServiceProvider
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.util.push.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.SFCTravelPushManager
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCHomeFragment
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnSignedFragment
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants
import com.didichuxing.foundation.spi.ServiceLoader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.didi.sdk.business.core.sfc.home.api.SfcBusinessAreaRequest
import com.didi.sdk.business.core.sfc.home.api.SfcBusinessOrderListRequest
import com.didi.sdk.business.core.sfc.home.api.SfcDestCountyInfoRequest
import com.didi.sdk.business.core.sfc.home.viewmodel.BusinessAreaCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.BusinessOrderListCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.DestCountyCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.viewmodel.SfcOrderListCallback
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.core.sfc.home.view.twohundredeighteengacvvv.BannerBinder
import com.didi.sdk.business.view.banner.HhBannerView
import com.didi.sdk.business.core.sfc.home.api.publishTravelCoroutine
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.business.core.sfc.modifytravel.api.SFCModifyTravelBiz
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import android.view.LayoutInflater
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.uimodel.CityItem
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.CityHeaderViewHolder
import com.didi.sdk.business.core.sfc.selectcity.viewmodel.SelectCityViewModel
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.ChooseOrderPageCallback
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.home.viewmodel.CheckStriveOrderCoroutine
import com.didi.sdk.foundation.net.BaseNetResponse
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import android.content.DialogInterface
import com.didi.sdk.business.api.PrivacyProtocolManager
import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener
import com.didi.sdk.business.core.sfc.api.model.InviteParam
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SfcModuleTest {
    /**
     * Both providers come from the service loader; the home provider holds the SFC info that the
     * SFC home reads.
     */
    private val sfc = ServiceLoader.load(SFCBusinessServiceProvider::class.java).get()
    private val home = ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()
    private val server = MockWebServer()
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()

    /** Destroyed, so that its SFC home stops following the shared SFC info in later tests. */
    @After
    fun stop() {
        controller.destroy()
        server.shutdown()
    }

    /**
     * Answers are served in the order they are queued; the server can only start once, so each
     * test calls this at most once, before anything sends.
     */
    private fun serve(vararg bodies: String) {
        bodies.forEach { server.enqueue(MockResponse().setBody(it)) }
        server.start()
        BusinessEnvironment.getInstance().setHost(server.url("/").toString())
    }

    /** Runs the main looper until the answer the network thread posted has been handled. */
    private fun awaitMain(done: () -> Boolean) {
        // Gives up after 5 seconds; the assert below then fails.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the network thread post its answer.
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * The info must be set before the holder is created, since the holder picks its page from it;
     * null gives the signed home.
     */
    private fun showSfcHome(info: SFCInfo?): Fragment {
        home.setSFCInfoData(info)
        val holder = sfc.getHomeFragment()
        // commitNow so the child page exists when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, holder).commitNow()
        // single() also checks that exactly one page is shown.
        return holder.childFragmentManager.fragments.single()
    }

    @Test
    fun unavailableSfcShowsItsMessageBelowTheTitleBarAndAgainAfterRecreation() {
        val page = showSfcHome(SFCInfo(unavailableInfo = SFCInfo.UnavailableInfo("Not open")))
        assertTrue(page is SFCUnavailableFragment)
        val root = page.requireView()
        assertEquals("Not open", root.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.tip).visibility)
        // The title bar height becomes the top margin of the content.
        HomeContainerManager.onTitleBarHeightChanged(100)
        assertEquals(100, (root.findViewById<View>(R.id.content_container).layoutParams as ViewGroup.MarginLayoutParams).topMargin)

        // Recreation restores the fragments from saved state; the restored page must still build
        // its view.
        controller.recreate()
        val restored = controller.get().supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        assertTrue(restored is SFCUnavailableFragment && restored.view != null)
    }

    @Test
    fun unsignedSfcTogglesTheAgreementAndSignsThroughTheDialog() {
        // The first answer is for the signing here, the second, refusing with errno 1, for the
        // privacy protocol below.
        serve("""{"errno":0}""", """{"errno":1}""")
        val page = showSfcHome(SFCInfo(signAgreementInfo = SFCInfo.SignAgreementInfo(signId = "D1", signKey = "sfc", title = "Agree to {rules}", desc = "Join")))
        assertTrue(page is SFCUnSignedFragment)
        val root = page.requireView()
        val check = root.findViewById<ImageView>(R.id.iv_check)
        // The shadow records which drawable resource the image was created from.
        assertEquals(R.drawable.hh_sfc_icon_check_unselected, shadowOf(check.drawable).createdFromResId)
        check.performClick()
        assertEquals(R.drawable.hh_sfc_icon_check_selected, shadowOf(check.drawable).createdFromResId)
        assertEquals("Join", root.findViewById<TextView>(R.id.tv_sign).text.toString())
        // Tapping sign hides the SFC card and opens the confirm dialog; the request only goes out
        // on confirm.
        root.findViewById<View>(R.id.tv_sign).performClick()
        assertTrue(com.didi.sdk.business.core.home.api.HomeContainerService.getInstance().sfcCardHidden.value == true)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { server.requestCount == 1 }
        // The body starts with the sign key as scene and the sign id as doc id.
        assertTrue(server.takeRequest().body.readUtf8().startsWith("scene=sfc&doc_id=D1"))
        // The answer decides the report: a refused signing is a failure.
        val told = mutableListOf<String>()
        PrivacyProtocolManager.getInstance().show(PrivacyProtocolServiceProvider.ShowParams(), object : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {
            override fun onRefused() {}
            override fun onDialogShown() {}
            override fun onSignFailed() { told += "failed" }
            override fun onSignSucceed() { told += "signed" }
        })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { told.isNotEmpty() }
        assertEquals(listOf("failed"), told)
    }

    @Test
    fun anInviteOpensTheTravelDetailOnlyOnceTheServerAccepts() {
        // The first invite is accepted, the second refused with errno 3.
        serve("""{"errno":0}""", """{"errno":3}""")
        val results = mutableListOf<String>()
        val listener = object : IOnInviteResultListener {
            override fun onInviteFinish() { results += "finish" }
            override fun onInviteError() { results += "error" }
        }
        sfc.getOrderInviteManager().inviteAndJumpTravelDetail(InviteParam("T1", "O1"), listener)
        awaitMain { results.size == 1 }
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dInviteOrder", sent.path)
        assertTrue(sent.body.readUtf8().contains("travel_id=T1&oid=O1"))
        // An accepted invite opens the travel detail page.
        assertEquals(SFCTravelBeforeDetailActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        sfc.getOrderInviteManager().inviteAndJumpTravelDetail(InviteParam("T1", "O2"), listener)
        awaitMain { results.size == 2 }
        assertEquals(listOf("finish", "error"), results)
        // nextStartedActivity consumed the earlier start, so null means the refused invite opened
        // nothing.
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
    }

    @Test
    fun signedDriverSeesTravelsAndAnInvalidTravelIsToldSo() {
        // Answers in order: travel list, index, then a status 5 travel for the first tap and a
        // status 1 travel for the second.
        serve(
            """{"errno":0,"data":{"travel_list":[{"travel_id":"T1","info":{"title":"To the airport"}}]}}""",
            """{"errno":0}""",
            """{"errno":0,"data":{"travel_status":5}}""",
            """{"errno":0,"data":{"travel_status":1}}""",
        )
        val page = showSfcHome(null)
        assertTrue(page is SFCHomeFragment)
        // The travel rows sit in the first child of the home view.
        val list = (page.requireView() as ViewGroup).getChildAt(0) as LinearLayout
        awaitMain { list.childCount == 1 }
        // The travel list is asked for before the index.
        assertEquals("dGetTravelList", server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.trimStart('/'))
        assertEquals("/dSfcIndex", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // A tap first checks the travel's status; status 5 is told as invalid and opens nothing.
        list.getChildAt(0).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.hh_sfc_travel_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("travel_id=T1"))
        // Status 1 opens the choose-order page for travel T1.
        list.getChildAt(0).performClick()
        val app = shadowOf(activity.application)
        // peek does not consume the start, so nextStartedActivity below still returns it.
        awaitMain { app.peekNextStartedActivity() != null }
        val started = app.nextStartedActivity
        assertEquals(SFCChooseOrderActivity::class.java.name, started.component!!.className)
        assertEquals("T1", started.getStringExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID))
    }

    @Test
    fun chooseOrderPageLoadsTheTravelsPageFromTheServer() {
        serve("""{"errno":0,"data":{"title":"Airport run","orders":["O1"]}}""")
        sfc.startInviteMoreActivity(activity, "T9")
        // The started intent is only recorded, so the page is built from it by hand.
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(SFCChooseOrderActivity::class.java, intent).setup().get()
        val text = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        awaitMain { text.text.isNotEmpty() }
        // The title and the order ids are shown one per line.
        assertEquals("Airport run\nO1", text.text.toString())
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dGetSfcChooseOrderPage", sent.path)
        assertTrue(sent.body.readUtf8().contains("travel_id=T9"))
    }

    @Test
    fun travelPushesReachRegisteredListenersUntilTheLastLeaves() {
        val got = mutableListOf<Any>()
        val listener = object : SFCTravelPushManager.OnTravelPushListener {
            override fun onReceiveOrderPaid(model: OrderPaidModel) { got += model }
            override fun onReceiveOrderCancel(model: OrderCancelModel) { got += model }
            override fun onReceiveTravelCancel(model: TravelCancelModel) { got += model }
        }
        SFCTravelPushManager.registerListener(listener)
        val push = ModuleManager.getInstance()
        // Types route by number: 3300 to travel cancel, 303 to order paid, 13 to order cancel.
        push.dispatch(3300, """{"travel_id":"T1","text":"c"}""")
        push.dispatch(303, """{"oid":"O1"}""")
        push.dispatch(13, """{"oid":"O2","text":"t","tts":"s"}""")
        // An empty order id, an empty body and a body that is not JSON all reach no listener.
        push.dispatch(303, """{"oid":""}""")
        push.dispatch(13, "")
        push.dispatch(3300, "not json")
        assertEquals(listOf(TravelCancelModel("T1", "c"), OrderPaidModel("O1"), OrderCancelModel("O2", "t", "s")), got)
        SFCTravelPushManager.unregisterListener(listener)
        // Removing the last listener also removes its registration from the push manager.
        assertTrue(push.listeners.isEmpty())
    }

    @Test
    fun strivingForAnOrderReportsTheServersVerdict() {
        serve("""{"errno":0}""", """{"errno":1,"errmsg":"busy"}""")
        val results = mutableListOf<Boolean>()
        // The verdict is handed over on the main thread, so the test waits for it there.
        runBlocking { CheckStriveOrderCoroutine("O1") { results += it }.invokeWithScope(this) }
        awaitMain { results.size == 1 }
        runBlocking { CheckStriveOrderCoroutine("O2") { results += it }.invokeWithScope(this) }
        awaitMain { results.size == 2 }
        assertEquals(listOf(true, false), results)
        // A refusal shows the server's errmsg as a toast.
        assertEquals("busy", ShadowToast.getTextOfLatestToast())
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("oid=O1"))
    }

    @Test
    fun chooseOrderPageErrorsClearThePageAndStopLoading() {
        val viewModel = SFCChooseOrderViewModel()
        val callback = ChooseOrderPageCallback(viewModel)
        // A non-zero errno clears the page even though data came with it, and toasts the errmsg.
        callback.onReceiveResponse("t", SFCChooseOrderResponse().apply { errno = 5; errmsg = "x"; data = SFCChooseOrderResponse.Data("P") })
        assertEquals(null, viewModel.pageData.value)
        assertEquals("x", ShadowToast.getTextOfLatestToast())
        // Set by hand so the error below has loading to stop.
        viewModel.loading.value = true
        callback.onReceiveError("t", BaseNetResponse(-1, "offline"))
        assertEquals(false, viewModel.loading.value)
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cityPickerGroupsCitiesByInitialAndSearchesThem() {
        // Cities come unsorted; Beijing and Baoding share the initial B.
        serve("""{"errno":0,"data":{"all_city_group":{"addresses":[{"id":"2","name":"Shanghai"},{"id":"1","name":"Beijing"},{"id":"3","name":"Baoding"}]}}}""")
        val viewModel = SelectCityViewModel()
        viewModel.fetchCityList()
        awaitMain { viewModel.cityList.value != null }
        val rows = viewModel.cityList.value!!
        // Each initial gets a header row, then its cities in the server's order: B, Beijing,
        // Baoding, S, Shanghai.
        assertEquals(listOf("B", "Beijing", "Baoding", "S", "Shanghai"), rows.map { (it as? CityItem)?.cityName ?: (it.data as com.didi.sdk.business.core.sfc.selectcity.model.bean.CityHeaderInfo).title })
        val header = CityHeaderViewHolder(HhSfcLayoutCityHeaderViewBinding.inflate(LayoutInflater.from(activity)))
        header.bind(rows[0], 0)
        assertEquals("B", header.itemView.findViewById<TextView>(R.id.title).text.toString())
        // "ei" matches only Beijing, and the page switches to search results.
        viewModel.filterCityListByWord("ei")
        awaitMain { viewModel.cityList.value!!.size == 1 }
        assertEquals(true, viewModel.showSearchResult.value)
        // An empty word restores all 5 rows at once, headers included.
        viewModel.filterCityListByWord("")
        assertEquals(5, viewModel.cityList.value!!.size)
    }

    @Test
    fun publishingAndChangingATravelSendTheirRequests() {
        // Only one answer is queued; the second is queued once the first has been handled.
        serve("""{"errno":0,"data":{"travel_id":"T7"}}""")
        val answers = mutableListOf<Any?>()
        runBlocking {
            publishTravelCoroutine(mapOf("seat" to 2), object : NetRequestCallback<SFCPublishTravelResponse> {
                override fun onReceiveResponse(tag: String?, response: SFCPublishTravelResponse?) { answers += response?.data?.travelId }
                override fun onReceiveError(tag: String?, response: BaseNetResponse?) { answers += response }
            })
        }
        // One answer at a time: the two requests would otherwise race for the queued answers.
        awaitMain { answers.size == 1 }
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        runBlocking {
            SFCModifyTravelBiz.updateTravel(mapOf("travel_id" to "T7"), object : NetRequestCallback<SFCModifyTravelResponse> {
                override fun onReceiveResponse(tag: String?, response: SFCModifyTravelResponse?) { answers += response?.errno }
                override fun onReceiveError(tag: String?, response: BaseNetResponse?) { answers += response }
            })
        }
        awaitMain { answers.size == 2 }
        // The two answers have different types, so only their set is compared.
        assertEquals(setOf("T7", 0), answers.toSet())
        // Requests are matched by path, not by arrival order.
        val sent = listOf(server.takeRequest(5, TimeUnit.SECONDS)!!, server.takeRequest(5, TimeUnit.SECONDS)!!).associate { it.path to it.body.readUtf8() }
        assertTrue(sent.getValue("/dPublishTravel").contains("seat=2"))
        assertTrue(sent.getValue("/dUpdateTravel").contains("travel_id=T7"))
    }

    @Test
    fun aWebBannerOpensItsPageAndOtherKindsDoNothing() {
        val adapter = me.drakeet.multitype.MultiTypeAdapter()
        // Only the banner binder is registered, so the list holds just the banner row.
        adapter.register(ListType.Banner::class.java, BannerBinder())
        adapter.items = listOf(ListType.Banner(listOf(SFCActResponse.ActItem("h5", "https://w/a"), SFCActResponse.ActItem("other", "https://w/b"))))
        val list = androidx.recyclerview.widget.RecyclerView(activity)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        list.adapter = adapter
        // Without measure and layout the list creates no rows and the banner does not exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val strip = list.findViewById<HhBannerView>(R.id.banner)
        // The click filter's last click may come from another test's clock: wait until it lets one through.
        while (com.didi.sdk.tools.utils.ClickFilter.isFastClick()) android.os.SystemClock.sleep(1000)
        // One more second so this click is not filtered as too fast.
        android.os.SystemClock.sleep(1000)
        strip.getChildAt(0).performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        // An h5 item opens its link in a view intent.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://w/a"), opened.data)
        // Two seconds so the next click passes the filter; a missing start then comes from the
        // item kind alone.
        SystemClock.sleep(2000)
        strip.getChildAt(1).performClick()
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
    }

    @Test
    fun orderListPagesAreasAndCountiesReachTheOrderListState() {
        // Answers in order: a page with one card, an empty page, the areas, then a county error.
        serve(
            """{"errno":0,"data":{"cards":[{"number":"P1"}]}}""",
            """{"errno":0,"data":{"cards":[]}}""",
            """{"errno":0,"data":{"area":[{"id":"A1","name":"Airport"}]}}""",
            """{"errno":7,"errmsg":"no county"}""",
        )
        val viewModel = SFCMatchOrderListViewModel()
        // Callback 1 with a card ends in refresh state 2.
        runBlocking { SfcBusinessOrderListRequest(emptyMap(), BusinessOrderListCallback(viewModel, 1)).invokeWithScope(this) }
        awaitMain { viewModel.refreshState.value == 2 }
        // Callback 2 with an empty page ends in refresh state 6.
        runBlocking { SfcBusinessOrderListRequest(emptyMap(), SfcOrderListCallback(viewModel, 2)).invokeWithScope(this) }
        awaitMain { viewModel.refreshState.value == 6 }
        // The empty page leaves the earlier card in the list.
        assertEquals(listOf("P1"), viewModel.addressList.value!!.map { (it as ListType.PassengerCardType).cardInfo.number })
        runBlocking { SfcBusinessAreaRequest(emptyMap(), BusinessAreaCallback(viewModel)).invokeWithScope(this) }
        awaitMain { viewModel.getBusinessAreaLiveData().value != null }
        assertEquals("Airport", viewModel.getBusinessAreaLiveData().value!!.single().name)
        runBlocking { SfcDestCountyInfoRequest(12, DestCountyCallback(viewModel)).invokeWithScope(this) }
        awaitMain { ShadowToast.getTextOfLatestToast() == "no county" }
        // The county error leaves county data unset and toasts the errmsg.
        assertEquals(null, viewModel.getDestCountyLiveData().value)
        // All four requests are taken before the paths are checked, in any order.
        assertTrue(listOf(1, 2, 3, 4).map { server.takeRequest(5, TimeUnit.SECONDS)!!.path }.containsAll(listOf("/dBusinessOrderList", "/dBusinessArea", "/dGetDestCountyInfo")))
        // An error with no response still sets the state, here 7 for callback 3.
        BusinessOrderListCallback(viewModel, 3).onReceiveError("t", null)
        assertEquals(7, viewModel.refreshState.value)
    }
}

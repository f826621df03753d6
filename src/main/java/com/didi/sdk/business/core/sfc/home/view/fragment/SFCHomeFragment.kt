package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.home.api.checkTravelStatusCoroutine
import com.didi.sdk.business.core.sfc.home.api.getTravelListCoroutine
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.core.sfc.home.api.SfcIndexRequest
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.TabItem
import com.didi.sdk.business.core.sfc.home.model.event.TopEvent
import com.didi.sdk.business.core.sfc.home.util.SFCHomeInfoManager
import com.didi.sdk.business.core.sfc.home.view.fragment.order.MatchOrderListFragment
import android.widget.FrameLayout
import org.greenrobot.eventbus.EventBus
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The SFC home page of a signed driver: the driver's travels (tapping one checks its status and opens what fits),
 * then the order-list tabs of the home index, one MatchOrderListFragment each. The lists are placed at the top
 * when the driver has no travel above them.
 */
class SFCHomeFragment : Fragment() {
    /**
     * A main-thread scope cancelled in onDestroy, not onDestroyView. Its callbacks therefore check
     * view before touching any view.
     */
    private val scope = MainScope()
    private lateinit var list: LinearLayout
    private lateinit var tabRow: LinearLayout
    /**
     * The id is saved and restored, so restored tab fragments find their container after
     * recreation.
     */
    private var tabContainerId = View.generateViewId()
    private var tabs = emptyList<TabItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { tabContainerId = it.getInt(KEY_TAB_CONTAINER_ID, tabContainerId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Travel rows go into list. Its child count decides the TopEvent.
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        tabRow = LinearLayout(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(tabRow)
            // The tab container fills the remaining space; -1 is MATCH_PARENT both ways.
            addView(FrameLayout(context).apply { id = tabContainerId }, LinearLayout.LayoutParams(-1, -1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope.launch {
            // Tabs load only after the travel list answers, whether it succeeds or fails. TopEvent
            // then counts the travel rows already added.
            getTravelListCoroutine(object : NetRequestCallback<SFCTravelResponse> {
                override fun onReceiveResponse(tag: String?, response: SFCTravelResponse?) {
                    showTravels(response?.data?.travelList.orEmpty())
                    loadTabs()
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                    // On failure the travel area is cleared and the tabs still load.
                    showTravels(emptyList())
                    loadTabs()
                }
            })
        }
    }

    private fun loadTabs() {
        scope.launch {
            SfcIndexRequest(object : NetRequestCallback<SFCIndexResponse> {
                override fun onReceiveResponse(tag: String?, response: SFCIndexResponse?) {
                    // A response without data changes nothing: no info is stored and the current
                    // tabs stay.
                    val data = response?.data ?: return
                    // A missing travelInfo is stored as an empty, invalid one. Observers then hear
                    // a null address.
                    SFCHomeInfoManager.setHomeTravelInfo(data.travelInfo ?: SFCHomeInfoManager.HomeTravelInfo(), data.travelTemplate)
                    showTabs(data.tabs.orEmpty())
                }

                // Errors are ignored, so the last tabs and travel info stay.
                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {}
            }).invokeWithScope(this)
        }
    }

    private fun showTabs(items: List<TabItem>) {
        // The answer may arrive after the view is gone. Then nothing is touched.
        if (view == null) return
        tabs = items
        tabRow.removeAllViews()
        // Tabs share the row equally: width 0, weight 1, and height -2, which is WRAP_CONTENT.
        items.forEachIndexed { position, tab ->
            tabRow.addView(TextView(tabRow.context).apply {
                text = tab.name
                setOnClickListener { showTab(position) }
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        // The first tab opens every time tabs arrive. An empty list leaves the previous list
        // fragment in place.
        if (items.isNotEmpty()) showTab(0)
    }

    /**
     * position must be within tabs. Every call, even on the selected tab, replaces the list with a
     * new MatchOrderListFragment.
     */
    private fun showTab(position: Int) {
        (0 until tabRow.childCount).forEach { tabRow.getChildAt(it).isSelected = it == position }
        childFragmentManager.beginTransaction()
            .replace(tabContainerId, MatchOrderListFragment.newInstance(position, tabs.size, tabs[position]))
            .commitNow()
        // The lists count as top when no travel row is shown above them.
        EventBus.getDefault().post(TopEvent(list.childCount == 0))
    }

    private fun showTravels(travels: List<SFCTravelResponse.TravelItem>) {
        if (view == null) return
        list.removeAllViews()
        travels.forEach { item ->
            list.addView(TextView(list.context).apply {
                text = item.info?.title
                setOnClickListener { checkTravelStatus(item) }
            })
        }
    }

    private fun checkTravelStatus(item: SFCTravelResponse.TravelItem) {
        val handler = TravelStatusHandler(this, item)
        scope.launch {
            // A missing travelId is sent as an empty string.
            checkTravelStatusCoroutine(item.travelId.orEmpty(), object : NetRequestCallback<CheckTravelStatusResponse> {
                override fun onReceiveResponse(tag: String?, response: CheckTravelStatusResponse?) {
                    // Success needs errno 0. The tip falls back to errmsg when data has none.
                    handler(response?.errno == 0, response?.data?.travelStatus, response?.data?.tip ?: response?.errmsg)
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                    // A transport error reports failure with no status, passing only errmsg.
                    handler(false, null, response?.errmsg)
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB_CONTAINER_ID, tabContainerId)
    }

    override fun onDestroy() {
        // This cancels the coroutines launched here before the fragment is destroyed.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val KEY_TAB_CONTAINER_ID = "sfc_home_tab_container_id"
    }
}

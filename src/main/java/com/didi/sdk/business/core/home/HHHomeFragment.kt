package com.didi.sdk.business.core.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.JIN_GANG_WEI
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_HEADER
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_HOME_GROWTH_SYSTEM
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_PLATFORM_RULES
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_REWARD_LIST_HEADER
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogManager
import com.didi.sdk.business.core.home.component.widgets.bottom.HomeV2ControlPanelView
import com.didi.sdk.business.core.home.component.widgets.bottom.HomeV2CyborgBtnView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The home screen: the home list, filled from the home index it requests when first shown and on
 * navigation code 4, the control panel and the order-selector button; it takes the home centre
 * dialog push while shown.
 */
class HHHomeFragment : Fragment() {
    /**
     * The adapter belongs to the fragment rather than the view, so a recreated view gets the same
     * adapter and shows the old rows until a new index arrives.
     */
    val adapter = HHHomeListAdapter()
    private val dialogReceiver = HomeCenterDialogDmcMsgReceiver()

    /**
     * Pairs a section's view type with its data, so the adapter can pick the holder by type.
     */
    private class Row(override val type: Int, override val data: Any?) : HomeItemViewType.ItemData

    fun setItems(list: List<HomeItemViewType.ItemData>) {
        adapter.setItems(list)
    }

    /**
     * Sends the city id with the common params. An error leaves the list as it was.
     */
    private fun requestHomeData() {
        val request = NetRequest.Builder().api("dIndex")
            .param("city_id", CityStore.getInstance().cityId())
            .param(BusinessEnvironment.getInstance().commonParams()).build()
        NetClient.getInstance().send(request, object : NetRequestCallback<HomeDIndexResponse> {
            override fun onReceiveResponse(tag: String?, response: HomeDIndexResponse?) {
                // A response without data leaves the current rows in place.
                val data = response?.data ?: return
                // The row order is fixed here: header, icon grid, growth centre, reward head, then
                // rules. Null sections are dropped, so without growthCenter the list has four
                // rows.
                setItems(listOf(TYPE_HEADER to data.header, JIN_GANG_WEI to data.jinGang,
                    TYPE_HOME_GROWTH_SYSTEM to data.growthCenter, TYPE_REWARD_LIST_HEADER to data.rewardHead,
                    TYPE_PLATFORM_RULES to data.servInfo).filter { it.second != null }.map { Row(it.first, it.second) })
            }

            override fun onReceiveError(tag: String?, response: BaseNetResponse?) {}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 gives the list whatever space the panel and button
            // leave, which keeps those two at the bottom.
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@HHHomeFragment.adapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(HomeV2ControlPanelView(context))
            addView(HomeV2CyborgBtnView(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navigator and host are process-wide slots, so only this view answers while it exists.
        // Here only code 4 does anything.
        HomePageHelper.navigator = { code -> if (code == 4) requestHomeData() }
        HomeCenterDialogManager.host = { model ->
            AlertDialog.Builder(requireContext()).setTitle(model.title).setMessage(model.content)
                .setPositiveButton(android.R.string.ok, null).show()
        }
        // Paired with the unregister in onDestroyView, so pushes stop reaching a destroyed view.
        DmcDiPushManager.getInstance().register(dialogReceiver)
        requestHomeData()
    }

    /**
     * Clears everything onViewCreated set, so no push, dialog or navigation reaches this view
     * after it is gone.
     */
    override fun onDestroyView() {
        DmcDiPushManager.getInstance().unregister(dialogReceiver)
        HomeCenterDialogManager.host = null
        HomePageHelper.navigator = null
        super.onDestroyView()
    }
}

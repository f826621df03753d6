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
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogManager
import com.didi.sdk.business.core.home.component.widgets.bottom.HomeV2ControlPanelView
import com.didi.sdk.business.core.home.component.widgets.bottom.HomeV2CyborgBtnView
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver

/** The home screen: the home list, the control panel and the order-selector button; it takes the home centre dialog push while shown. */
class HHHomeFragment : Fragment() {
    val adapter = HHHomeListAdapter()
    private val dialogReceiver = HomeCenterDialogDmcMsgReceiver()
    private var items: List<HomeItemViewType.ItemData> = emptyList()

    fun setItems(list: List<HomeItemViewType.ItemData>) {
        items = list
        adapter.setItems(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@HHHomeFragment.adapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(HomeV2ControlPanelView(context))
            addView(HomeV2CyborgBtnView(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        HomePageHelper.navigator = { code -> if (code == 4) adapter.setItems(items) }
        HomeCenterDialogManager.host = { model ->
            AlertDialog.Builder(requireContext()).setTitle(model.title).setMessage(model.content)
                .setPositiveButton(android.R.string.ok, null).show()
        }
        DmcDiPushManager.getInstance().register(dialogReceiver)
    }

    override fun onDestroyView() {
        DmcDiPushManager.getInstance().unregister(dialogReceiver)
        HomeCenterDialogManager.host = null
        HomePageHelper.navigator = null
        super.onDestroyView()
    }
}

/*
 * Binds a state-detection card that shows a header (icon and title) above a nested list of
 * selector orders. Each card with at least one order fires a show-tracking event and fills the
 * inner list from those orders. Tapping the header fires a click-tracking event and opens the
 * order selector. The inner list's adapter and backing list are fields of the binder, so every
 * card it binds shares them.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectionTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CommonCyborgOrderViewBinder(
    private val mContext: Context
) : ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {

    /**
     * One adapter and one item list serve every card this binder binds, so binding another card
     * replaces the rows of the card bound before it.
     */
    private val multiTypeAdapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.Data) {
        val orders = item.orders
        // With null or empty orders the holder is left untouched, so a recycled holder keeps
        // whatever it last showed.
        if(orders.isNullOrEmpty()) return
        // Report that the card was shown
        StateDetectionTracker.trackCyborgCardShow()
        multiTypeAdapter.register(
            StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext)
        )
        val binding = holder.binding
        binding.ivHeadIcon.loadImage(item.iconUrl)
        binding.tvTitle.text = item.title
        binding.llHeader.setOnClickListener {
            onCardClick(it)
        }
        binding.recyclerView.apply {
            layoutManager = KfLinearLayoutManager(mContext)
            isFocusableInTouchMode = false
            adapter = multiTypeAdapter
        }
        // 设置要显示的订单列表
        orders
            .forEachIndexed { index, selectorOrder ->
                selectorOrder.showDivider = index != orders.lastIndex
            }
        items.clear()
        items.addAll(orders)
        multiTypeAdapter.items = items
        multiTypeAdapter.notifyDataSetChanged()
    }

    private fun onCardClick(it: View) {
        StateDetectionTracker.trackCyborgCardClick()
        // If the context is not an Activity, the selector receives null.
        OrderSelectorManager.getInstance().showOrderSelector(mContext as? Activity)
    }

    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}

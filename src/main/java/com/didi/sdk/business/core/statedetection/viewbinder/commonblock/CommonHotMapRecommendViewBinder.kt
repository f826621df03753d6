/*
 * Shows a hot map recommendation card: a header icon and title, a card click that logs and opens
 * the hot map, and a nested vertical list of recommend items. Item clicks in the nested list go to
 * the constructor callback. The adapter and items list are fields of the binder, so every holder
 * it binds shares them, and each bind with items registers, attaches and refills that shared
 * adapter.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.api.HotMapApi
import com.didi.sdk.business.core.statedetection.StateDetectionTracker
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 热力图推荐 栏位
 */
class CommonHotMapRecommendViewBinder(private val mContext: Context, private val callback: (navInfo: MapServiceProvider.NavInfo?, type: Int) -> Unit) : ItemViewBinder<StateDetectHotMapRecommendResponse.RecommendData,
        CommonHotMapRecommendViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        val binding = HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Shared by every holder this binder binds, not created per card.
     */
    private val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()

    private val items: ArrayList<Any> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectHotMapRecommendResponse.RecommendData) {
        //热点区域列表
        val recommendList: MutableList<StateDetectHotMapRecommendResponse.RecommendData.RecommendItem>? = item.items
        holder.binding.ivHeadIcon.loadImage(item.iconUrl)
        holder.binding.tvTitle.text = item.title
        // The click is logged before the hot map is opened, using the binder's context rather than
        // the view's.
        holder.binding.cardView.setOnClickListener {
            StateDetectionTracker.trackRecommendCardClick()
            HotMapApi.instance().openHotMap(mContext)
        }

        // A null or empty list shows only the header, with no nested list, and logs no show event.
        if (recommendList.isNullOrEmpty()) {
            // Clearing the adapter keeps a recycled holder from still showing the list of the card
            // it showed before.
            holder.binding.recyclerView.adapter = null
            return
        }

        StateDetectionTracker.trackRecommendShow()

        // The nested binder passes each item's navInfo and type to the constructor callback
        // unchanged.
        multiTypeAdapter.register(
            StateDetectHotMapRecommendResponse.RecommendData.RecommendItem::class.java,
            CommonHotMapItemViewBinder(context = mContext) { navInfo, type ->
                callback.invoke(navInfo, type)
            }
        )

        //不允许recyclerview自行获取焦点
        holder.binding.recyclerView.apply {
            // A new layout manager is set on every bind that has items.
            layoutManager = KfLinearLayoutManager(mContext)
            isFocusableInTouchMode = false
            adapter = multiTypeAdapter
        }

        // Cleared first because the list is reused, so entries from the previous bind do not
        // remain.
        items.clear()
        //设置最后一项不显示分割线
        recommendList.forEachIndexed { index, item -> item.showDivider = index != recommendList.lastIndex }
        items.addAll(recommendList)
        multiTypeAdapter.items = items
        // Redraws the whole nested list, since the list was replaced rather than edited.
        multiTypeAdapter.notifyDataSetChanged()
    }


    class ViewHolder(val binding: HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}

package com.didi.sdk.business.core.hotmap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import androidx.recyclerview.widget.RecyclerView

/** The hot-map panel list: news broadcast, recommendation title and reward recommendation rows. */
class RecommendListAdapter(private val listener: OnRecommendListListener?) : RecyclerView.Adapter<BaseViewHolder>() {
    var items: List<KFPanelInfo.IMultiItemType> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BROADCAST -> BroadcastViewHolder(inflater.inflate(R.layout.hh_hotmap_item_broadcast, parent, false))
            TYPE_TITLE -> RewardRecommendTitleViewHolder(inflater.inflate(R.layout.hh_hotmap_item_recommend_title, parent, false))
            else -> RewardRecommendCardViewHolder(inflater.inflate(R.layout.hh_hotmap_item_recommend_card, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /** Told when the driver asks to navigate to a recommended place. */
    interface OnRecommendListListener {
        fun onRecommendItemClick(recommend: MapServiceProvider.Recommend, id: String?)
    }

    companion object {
        const val TYPE_BROADCAST = 1
        const val TYPE_TITLE = 2
        const val TYPE_CARD = 3
    }
}

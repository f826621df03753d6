package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData.RecommendItem
import me.drakeet.multitype.ItemViewBinder

/** One recommended hot area; a click hands it on to the callback with its position. */
class CommonHotMapItemViewBinder(
    private val context: Context,
    private val callback: (navInfo: MapServiceProvider.NavInfo?, type: Int) -> Unit
) : ItemViewBinder<RecommendItem, CommonHotMapItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.hh_state_detection_item_common_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendItem) {
        holder.title.text = item.title
        holder.desc.text = item.desc
        // Holders are reused, so the divider is set both ways on every bind.
        holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        // The position is read at click time, so a moved row reports where it is now; during
        // removal it is RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { callback.invoke(null, holder.bindingAdapterPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must hold all three ids; a missing one fails when the holder is created.
         */
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val desc: TextView = itemView.findViewById(R.id.tv_desc)
        val divider: View = itemView.findViewById(R.id.divider)
    }
}

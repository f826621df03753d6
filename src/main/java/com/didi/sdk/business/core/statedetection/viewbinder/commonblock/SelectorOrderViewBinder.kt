package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse.SelectorOrder
import me.drakeet.multitype.ItemViewBinder

/** One selectable order in the orders card: title, description and a divider below all but the last. */
class SelectorOrderViewBinder(private val mContext: Context) : ItemViewBinder<SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.hh_state_detection_item_common_list_item, parent, false))

    /**
     * No click listener is set, so these rows do nothing when tapped.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SelectorOrder) {
        holder.title.text = item.title
        holder.desc.text = item.desc
        // Set on every bind because holders are reused across orders.
        holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These non-null fields need all three ids in the layout, or creating the holder throws.
         */
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val desc: TextView = itemView.findViewById(R.id.tv_desc)
        val divider: View = itemView.findViewById(R.id.divider)
    }
}

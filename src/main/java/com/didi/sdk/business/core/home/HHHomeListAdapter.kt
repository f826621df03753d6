package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.header.HomeJinGangViewHolder
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder
import com.didi.sdk.business.core.home.component.viewholder.twohundredeighteensjaofwtev.HomeRewardListHeaderViewHolder

/** The home list: each row's holder is picked by the type its item carries, the type its holder expects. */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {
    private val items = ArrayList<HomeItemViewType.ItemData>()

    fun setItems(list: List<HomeItemViewType.ItemData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder = when (viewType) {
        0 -> HomeHeaderViewHolder.build(parent)
        16 -> HomeJinGangViewHolder.build(parent)
        12 -> HomePlatformRulesViewHolder.build(parent)
        7 -> HomeRewardListHeaderViewHolder.build(LayoutInflater.from(parent.context), parent)
        else -> throw IllegalArgumentException("No row for type $viewType")
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val partial = payloads.lastOrNull() as? MutableMap<String, Any?>
        if (partial == null) onBindViewHolder(holder, position) else holder.bindPartial(partial, position)
    }

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)

        /** Binds only the changed fields; by default the row stays as it is. */
        open fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {}
    }
}

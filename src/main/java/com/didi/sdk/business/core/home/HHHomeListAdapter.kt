package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.JIN_GANG_WEI
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_HEADER
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_HOME_GROWTH_SYSTEM
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_PLATFORM_RULES
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_REWARD_LIST_HEADER
import com.didi.sdk.business.core.home.component.viewholder.growth_system.HomeHeaderGrowthSystemViewHolder
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.header.HomeJinGangViewHolder
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder
import com.didi.sdk.business.core.home.component.viewholder.twohundredeighteensjaofwtev.HomeRewardListHeaderViewHolder

/** The home list: each row's holder is picked by the named type its item carries; a row of a type no holder shows is skipped. */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {
    /**
     * Holds only items whose type has a holder in holders.
     */
    private val items = ArrayList<HomeItemViewType.ItemData>()

    /**
     * Keyed by view type. A new row type needs an entry here, or setItems drops its rows. The
     * reward head builder also takes an inflater.
     */
    private val holders: Map<Int, (ViewGroup) -> AbsViewHolder> = mapOf(
        TYPE_HEADER to HomeHeaderViewHolder::build,
        JIN_GANG_WEI to HomeJinGangViewHolder::build,
        TYPE_PLATFORM_RULES to HomePlatformRulesViewHolder::build,
        TYPE_REWARD_LIST_HEADER to { parent -> HomeRewardListHeaderViewHolder.build(LayoutInflater.from(parent.context), parent) },
        TYPE_HOME_GROWTH_SYSTEM to HomeHeaderGrowthSystemViewHolder::build,
    )

    fun setItems(list: List<HomeItemViewType.ItemData>) {
        items.clear()
        // This filter is what keeps getValue in onCreateViewHolder from throwing, since every type
        // it gets has a holder.
        items.addAll(list.filter { it.type in holders })
        // The whole list is redrawn; there is no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * getValue throws for a type with no holder. The filter in setItems keeps such types out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder = holders.getValue(viewType)(parent)

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val partial = payloads.lastOrNull() as? MutableMap<String, Any?>
        if (partial == null) onBindViewHolder(holder, position) else holder.bindPartial(partial, position)
    }

    /**
     * Base holder of every home row. bind must handle any ItemData, because the adapter does not
     * check the data type.
     */
    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)

        /** Binds only the changed fields; by default the row stays as it is. */
        open fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {}
    }
}

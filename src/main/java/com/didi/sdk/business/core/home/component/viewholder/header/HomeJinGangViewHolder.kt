/*
 * Wraps a HomeJinGangView for the JIN_GANG_WEI row. A full bind passes the JinGangInfo items, and
 * a partial bind reacts only to the "r" payload. Both pass the adapter position as
 * itemsCountOnPage, and a mismatched item throws only in strict mode.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemData
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.JIN_GANG_WEI
import com.didi.sdk.business.core.home.component.widgets.jingang.HomeJinGangView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter.AbsViewHolder

/**
 * Binds the row of type JIN_GANG_WEI; its view always comes from build as a HomeJinGangView.
 */
class HomeJinGangViewHolder(itemView: View) : AbsViewHolder(itemView) {

    companion object {
        fun build(root: ViewGroup): HomeJinGangViewHolder {
            val itemView = HomeJinGangView(root.context)
            return HomeJinGangViewHolder(itemView)
        }
    }

    /**
     * The cast runs at construction, so a holder built around any other view fails with
     * ClassCastException.
     */
    private val jinGangView = itemView as HomeJinGangView

    override fun bind(itemData: ItemData, position: Int) {
        // Both checks must pass: a JIN_GANG_WEI item whose data is not JinGangInfo is treated as a
        // mismatch.
        if (itemData.type == JIN_GANG_WEI &&
            itemData.data is HomePageInfo.JinGangInfo
        ) {
            // The row's position, not a count of items, is handed over as itemsCountOnPage.
            jinGangView.bind((itemData.data as HomePageInfo.JinGangInfo).items, itemsCountOnPage = position)
        } else {
            if (ThemeManager.getInstance().isStrict) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is $JIN_GANG_WEI")
            }
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {
        // Other payload keys are ignored. If "r" maps to null or to a value that is not a List,
        // the as? cast yields null and that null is passed to bind.
        if (payloads.containsKey("r")) {
            jinGangView.bind(payloads["r"] as? List<JinGangCell>,
                itemsCountOnPage = position
            )
        }
    }
}

/*
 * Wraps a HomeHeaderContainerView for the home list. Full binds pass HeaderInfo to it and partial
 * binds pass the payload map straight through. A mismatched item throws only in ThemeManager
 * strict mode.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemData
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_HEADER
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter.AbsViewHolder

/**
 * Binds the home header row; only an item of type TYPE_HEADER carrying HeaderInfo is drawn,
 * anything else is left as is.
 */
class HomeHeaderViewHolder(itemView: View) : AbsViewHolder(itemView) {

    companion object {
        fun build(root: ViewGroup): HomeHeaderViewHolder {
            val itemView = HomeHeaderContainerView(root.context)
            return HomeHeaderViewHolder(itemView)
        }
    }

    /**
     * The cast runs at construction, so a holder made from any view other than
     * HomeHeaderContainerView fails with ClassCastException.
     */
    private val headerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: ItemData, position: Int) {
        if (itemData.type == TYPE_HEADER
            && itemData.data is HomePageInfo.HeaderInfo
        ) {
            headerView.bind(itemData.data as HomePageInfo.HeaderInfo)
        } else {
            // Outside strict mode a mismatch is ignored, and the view keeps whatever it last
            // showed.
            if (ThemeManager.getInstance().isStrict) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is $TYPE_HEADER")
            }
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {
        // Every payload key is forwarded unchanged, and position is not used.
        headerView.bindPartial(payloads)
    }
}

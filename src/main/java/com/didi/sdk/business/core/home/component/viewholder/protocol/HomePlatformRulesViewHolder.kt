/*
 * Binds the platform-rules row of the home list. build creates a HomePlatformRulesView in code
 * from the parent's context and wraps it. bind passes the item's ServInfo payload to that view.
 * When the type or payload does not match, debug builds throw and release builds leave the view
 * unchanged.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_PLATFORM_RULES
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter.AbsViewHolder

internal class HomePlatformRulesViewHolder(itemView: View) : AbsViewHolder(itemView) {

    /**
     * This cast only succeeds when itemView is a HomePlatformRulesView, as it is when the holder
     * comes from build; any other view throws ClassCastException at construction.
     */
    private val view =  itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        if (itemData.type == TYPE_PLATFORM_RULES
                && itemData.data is HomePageInfo.ServInfo
        ) {
            view.bindData(itemData.data as HomePageInfo.ServInfo)
        } else {
            if (ThemeManager.getInstance().isDebug()) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is $TYPE_PLATFORM_RULES")
            }
        }
    }

    companion object{
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            val view = HomePlatformRulesView(root.context)
            return HomePlatformRulesViewHolder(view)
        }
    }
}

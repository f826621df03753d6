package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.HHHomeListAdapter.AbsViewHolder
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.growth_system.GrowthSystemTextLabelView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/**
 * The home growth-centre row: its title and level labels; a tap opens its banner, and its growth
 * view is told when its layout is ready.
 */
class HomeHeaderGrowthSystemViewHolder(val growthView: GrowthView) : AbsViewHolder(growthView) {
    /**
     * Built in code with no layout file: the title sits above the level labels.
     */
    class GrowthView(context: Context) : LinearLayout(context) {
        val titleView = TextView(context)
        val labelView = GrowthSystemTextLabelView(context)
        /**
         * Only onLayoutReady sets this, and nothing resets it. A reused view therefore stays
         * ready.
         */
        var layoutReady = false
            private set

        init {
            orientation = VERTICAL
            addView(titleView)
            addView(labelView)
        }

        fun onLayoutReady() {
            layoutReady = true
        }
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Data that is not a GrowthCenter leaves the row showing whatever was last bound.
        val center = itemData.data as? HomeDIndexResponse.Data.GrowthCenter ?: return
        val progress = center.growthLevelInfo?.growthLevelProgress
        growthView.titleView.text = center.title
        // Without progress, no levels and -1 are passed, the same values the model uses when the
        // fields are absent.
        growthView.labelView.setStageLabels(progress?.growthLevels.orEmpty(), progress?.currentStage ?: -1)
        // Each bind replaces the listener, so a tap uses only the latest banner. Without a banner
        // a tap does nothing.
        growthView.setOnClickListener { center.banner?.let(BannerClickHandler) }
        growthView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this))
    }

    companion object {
        /**
         * root supplies only the context; the view is not attached to it here.
         */
        fun build(root: ViewGroup): HomeHeaderGrowthSystemViewHolder = HomeHeaderGrowthSystemViewHolder(GrowthView(root.context))
    }
}

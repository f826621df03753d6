package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.content.Context
import android.widget.LinearLayout

/** The home growth-system row: its growth view is told when its layout is ready. */
class HomeHeaderGrowthSystemViewHolder(val growthView: GrowthView) {
    class GrowthView(context: Context) : LinearLayout(context) {
        var layoutReady = false
            private set

        fun onLayoutReady() {
            layoutReady = true
        }
    }
}

/*
 * Runs work just before the growth view draws, when its layout has already been done.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.view.ViewTreeObserver

class PreDrawListener internal constructor(private val holder: HomeHeaderGrowthSystemViewHolder) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // One-shot listener: detach before notifying the view
        holder.growthView.viewTreeObserver.removeOnPreDrawListener(this)
        holder.growthView.onLayoutReady()
        // Returning true lets the current frame go on to draw.
        return true
    }
}

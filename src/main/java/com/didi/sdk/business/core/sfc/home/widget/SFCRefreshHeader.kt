package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R

/**
 * The head of a refresh layout: "refreshing" while it runs, then the time of the last refresh of the list it
 * is tagged with, shown for the delay time before it hides.
 */
class SFCRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var tag = ""
    private var delayTime = 0L

    fun setUniqueTag(tag: String) { this.tag = tag }

    fun setDelayTime(ms: Long) { delayTime = ms }

    fun onRefreshStart() {
        visibility = VISIBLE
        setText(R.string.hh_sfc_refreshing)
    }

    fun onRefreshEnd(success: Boolean) {
        // Only a successful refresh stamps the time. A failed one shows the previous time for the
        // same tag.
        if (success) lastRefresh[tag] = System.currentTimeMillis()
        val at = lastRefresh[tag]
        // Before any success for this tag, the text is empty.
        text = if (at == null) "" else context.getString(R.string.hh_sfc_refreshed_at, DateFormat.format("HH:mm", at))
        // With the default delay of 0, the header hides on the next message loop pass.
        postDelayed({ visibility = GONE }, delayTime)
    }

    companion object {
        /**
         * Shared by every header in the process and keyed by tag. Headers left untagged all share
         * the "" key.
         */
        private val lastRefresh = mutableMapOf<String, Long>()
    }
}

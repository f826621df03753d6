package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/** A row of the hot-map panel list; extras, tags and labels are shown as one text each. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: KFPanelInfo.IMultiItemType)

    fun bindExtras(container: LinearLayout, extras: List<String>?) = fill(container, extras)

    fun bindTags(container: LinearLayout, tags: List<String>?) = fill(container, tags)

    fun bindLabels(container: LinearLayout, labels: List<String>?) = fill(container, labels)

    private fun fill(container: LinearLayout, texts: List<String>?) {
        container.removeAllViews()
        texts.orEmpty().forEach { container.addView(TextView(container.context).apply { text = it }) }
        container.visibility = if (texts.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

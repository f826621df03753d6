package com.didi.sdk.business.core.sfc.home.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import me.drakeet.multitype.ItemViewBinder

/** The failed-list row: its message, or the retry tip, and a tap retries. */
class ListTitleBinder(private val retry: () -> Unit) : ItemViewBinder<ListType.TitleType, ListTitleBinder.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, item: ListType.TitleType) {
        /**
         * A null or empty title falls back to the retry tip.
         */
        holder.text.text = if (item.title.isNullOrEmpty()) holder.text.context.getString(R.string.hh_sfc_list_retry_tip) else item.title
        /**
         * This is reset on every bind because holders are reused. Every tap calls retry.
         */
        holder.text.setOnClickListener { retry() }
    }
}

package com.didi.sdk.business.core.sfc.home.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import me.drakeet.multitype.ItemViewBinder

/** The row shown when no order matches. */
class ListEmptyBinder : ItemViewBinder<ListType.EmptyType, RecyclerView.ViewHolder>() {
    /**
     * The row is a plain TextView carrying the empty tip. The item holds no data, so binding does
     * nothing.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setText(R.string.hh_sfc_list_empty_tip) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListType.EmptyType) {}
}

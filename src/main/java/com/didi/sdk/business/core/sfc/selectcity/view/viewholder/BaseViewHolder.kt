package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the city list. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * itemData may be null, so each holder decides what to show then.
     */
    abstract fun bind(itemData: ItemData?, position: Int)

    /** A city list item; data is what its row shows. */
    interface ItemData {
        val data: Any?
    }
}

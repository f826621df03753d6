package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A message card's view holder. */
open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

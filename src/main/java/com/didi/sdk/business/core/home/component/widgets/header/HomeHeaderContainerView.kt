package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/** The home header row: shows the header's title; a partial bind changes only the title. */
class HomeHeaderContainerView(context: Context) : TextView(context) {
    fun bind(info: HomePageInfo.HeaderInfo) {
        text = info.title
    }

    fun bindPartial(payloads: MutableMap<String, Any?>) {
        // containsKey is what lets a "title" key with a null value clear the text. A value that is
        // not a String also clears it.
        if (payloads.containsKey("title")) text = payloads["title"] as? String
    }
}

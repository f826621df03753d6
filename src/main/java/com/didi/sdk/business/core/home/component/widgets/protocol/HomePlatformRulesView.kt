package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomePageInfo

/** The home platform-rules row: the title, then one rule a line. */
class HomePlatformRulesView(context: Context) : TextView(context) {
    fun bindData(info: HomePageInfo.ServInfo) {
        // A null title is left out. For example, title "A" with rules ["x","y"] gives "A\nx\ny".
        text = (listOfNotNull(info.title) + info.rules.orEmpty()).joinToString("\n")
    }
}

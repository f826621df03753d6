package com.didi.sdk.business.core.sfc.home.view.component

import android.content.Context
import android.widget.TextView

/** The SFC platform rules: one rule a line. */
class HomePlatformRulesView(context: Context) : TextView(context) {
    fun setRules(rules: List<String>?) {
        // A null list shows empty text. Otherwise each rule gets its own line.
        text = rules.orEmpty().joinToString("\n")
    }
}

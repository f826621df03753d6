package com.didi.sdk.business.core.home.component.widgets.listen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.home.model.ListenAssistant

/** The listen-assistant card of the home control panel; hidden without assistant info. */
class HomeV2ListenAssistantCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    /**
     * Hidden until assistant info arrives.
     */
    init {
        visibility = View.GONE
    }

    fun setAssistantInfo(info: ListenAssistant.AssistantInfo?) {
        text = info?.text
        // Null info hides the card. Info with null text still shows it, but empty.
        visibility = if (info == null) View.GONE else View.VISIBLE
    }
}

/*
 * Inflates the home control panel layout into itself. It keeps a reference to the listen-assistant
 * card found there and forwards assistant info to that card. It also has its own lazily created
 * map of findViewById results, which can be reset with clearCachedViews.
 */
package com.didi.sdk.business.core.home.component.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.listen.HomeV2ListenAssistantCardView
import com.didi.sdk.business.core.home.model.ListenAssistant

/**
 * 首页操作面板.
 */
class HomeV2ControlPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var listenAssistantCardView: HomeV2ListenAssistantCardView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_layout_home_v2_control_n_panel, this, true)

        // During init the view is not yet attached, so rootView is this panel itself and the
        // search covers only the inflated layout.
        listenAssistantCardView = rootView.findViewById(R.id.listen_assistant_card_view)
    }

    fun setAssistantInfo(info: ListenAssistant.AssistantInfo?) {
        // If the card was not found, the call is skipped; a null info is passed to the card
        // unchanged.
        listenAssistantCardView?.setAssistantInfo(info)
    }
    // region ViewCache
    private var viewCache: HashMap<Int, View?>? = null

    // Use cache to avoid one more search for a tree.
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var item: View? = viewCache!![id]
        // A null lookup is stored but still counts as a miss, so the next call searches again.
        if (item == null) {
            item = this.findViewById(id)
            viewCache!![id] = item
        }
        return item
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }
    // endregion
}

/*
 * Renders the location-disabled strong-block card with the same strong-button layout and styling
 * as the account card. The button is always made visible. Each bind records a show event with code
 * 1 and the item type. A tap calls LocationSettingUtil.openLocationSetting with the application
 * context from ContextProvider, and then records a click event with the button text.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.twohundredeighteenefbwtrode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.tracker.StateDetectTracker
import com.didi.sdk.tools.utils.LocationSettingUtil
import me.drakeet.multitype.ItemViewBinder

/**
 * 定位禁用
 */
class LocationBlockViewBinder : ItemViewBinder<StateDetectBean.StrongInfo, LocationBlockViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {
        StateDetectTracker.trackShow(1, item.type)
        val binding = holder.binding
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        val buttonTv = binding.button
        // Visibility is set on every bind with no check on the button text, unlike the account
        // card. An item with no button text still shows the button, with no label.
        buttonTv.visibility = View.VISIBLE
        buttonTv.setTextColor(buttonTv.resources.getColor(R.color.white)) // 字体颜色
        buttonTv.text = item.button?.text
        buttonTv.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button) // 按钮背景样式
        // Each bind replaces the listener, so a tap always acts on the item that was bound most
        // recently.
        buttonTv.setOnClickListener {
            handleClick(item, it)
        }
    }

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun handleClick(item: StateDetectBean.StrongInfo, view: View?) {
        /**
         * The application context from ContextProvider is used here, not the tapped view's
         * context.
         */
        LocationSettingUtil.openLocationSetting(ContextProvider.getInstance().appContext, null)
        /**
         * The click is recorded after the settings call, and missing button text becomes an empty
         * string.
         */
        StateDetectTracker.trackClick(1, item.type, item.button?.text ?: "")
    }
}

/*
 * Renders one strong-block state detection card in a multitype list. It inflates the shared
 * strong-button layout and fills in the title and subtitle. It shows a white solid action button
 * only when the item's button text is non-empty. A tap on that button opens the button's jump URL
 * through PageRouter, using the context given to the constructor, and then records a click event.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.tracker.StateDetectTracker
import me.drakeet.multitype.ItemViewBinder

class DriverAccountStatusUnregisterViewBinder(private val mContext: Context) :
    ItemViewBinder<StateDetectBean.StrongInfo, DriverAccountStatusUnregisterViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding =
            HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {
        /**
         * This runs on every bind, so a card that is recycled and bound again is tracked as shown
         * again.
         */
        StateDetectTracker.trackShow(1, item.type)
        val binding = holder.binding
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        /**
         * A null button or null text counts as empty here.
         */
        if (!TextUtils.isEmpty(item.button?.text)){
            val buttonTv = binding.button
            buttonTv.visibility = View.VISIBLE
            buttonTv.setTextColor(buttonTv.resources.getColor(R.color.white)) // 字体颜色
            buttonTv.text = item.button?.text
            buttonTv.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button) // 按钮背景样式
            buttonTv.setOnClickListener {
                handleClick(item, it)
            }
        }else{
            // The button is hidden explicitly because a recycled holder may still have it visible
            // from an earlier item.
            binding.button.visibility = View.GONE
        }
    }

    private fun handleClick(item: StateDetectBean.StrongInfo, view: View?) {
        // With no jump URL nothing opens, but the click below is still tracked.
        item.button?.jumpUrl?.let {
            PageRouter.getInstance().openPage(mContext, it)
        }
        // Missing button text is tracked as an empty string.
        StateDetectTracker.trackClick(1, item.type, item.button?.text ?: "")
    }
}

/*
 * Shows a StrongInfo item that reports a forbidden account, as one row of a multitype RecyclerView
 * list. onCreateViewHolder inflates the strong-button layout binding. onBindViewHolder fills the
 * title, the description with highlighting, and an optional button, and it sends a show event on
 * each bind. A click on the button opens the item's url through PageRouter, using the Context
 * given to the constructor, and then sends a click event.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.report.StateDetectReporter
import com.didi.sdk.tools.utils.StringUtil
import me.drakeet.multitype.ItemViewBinder

/**
 * 账号封禁状态提示 strong_block
 *
 */
class DriverAccountStatusForbiddenViewBinder(
    private val mContext: Context) :
    ItemViewBinder<StrongInfo, DriverAccountStatusForbiddenViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StrongInfo
    ) {
        val code=item.code
        // Scene 1 is passed with the item's own code, so different StrongInfo codes are reported
        // apart; this runs on every bind, including rebinds of a recycled row.
        StateDetectReporter.trackShow(1,code = code)
        holder.binding.apply {
            title.text = item.title
            subtitle.text =
                StringUtil.highlight(item.description, ThemeManager.getInstance().highlightColor)
            // The local button holds the item's button data, so the view in the binding must be
            // reached as this.button.
            val button =item.button
            // A null button and a button with null or empty text both take the GONE branch;
            // setting visibility on both branches resets holders reused from other items.
            if (!TextUtils.isEmpty(button?.text)) {
                this.button.visibility = View.VISIBLE
                this.button.setTextColor(this.button.resources.getColor(R.color.color_333333))
                this.button.text=item.button?.text
                this.button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
                this.button.setOnClickListener {
                    // The page opens only for a non-empty url, but the click is reported either
                    // way, with an empty description when the button text is null.
                    if (!TextUtils.isEmpty(item.button?.url)) item.button?.url?.let { it1 ->
                        PageRouter.getInstance().openPage(mContext,
                            it1)
                    }
                    StateDetectReporter.trackClick(1,item.code,item.button?.text?:"")
                }
            }else{
                this.button.visibility = View.GONE
            }

        }
    }
    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}

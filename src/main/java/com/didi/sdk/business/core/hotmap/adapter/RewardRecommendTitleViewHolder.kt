/*
 * Shows the section header image when the item data is a non-empty URL string, and hides it
 * otherwise.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.NetImageView

class RewardRecommendTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val headerImageView = itemView.findViewById<NetImageView>(R.id.reward_recommend_title_icon)
    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val headerUrl: String? = item.data as? String
        if (!StringUtil.isEmpty(headerUrl)) {
            headerImageView.loadImage(headerUrl)
            headerImageView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a missing header leaves no blank space in the row.
            headerImageView.visibility = View.GONE
        }
    }
}

/*
 * Binds a banner row of the hot-map panel list: a container background, an icon and a title line.
 * bind casts the item data to BannerInfo and passes a null on to each view if the cast fails.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.BannerInfo
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.foundation.tools.ResourceTools
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.util.collection.CollectionUtil

class BroadcastViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val newsBroadcastContainer = itemView.findViewById<View>(R.id.ll_news_broadcast)
    private val newsBroadCastIcon = itemView.findViewById<NetImageView>(R.id.iv_news_broadcast_icon)
    private val newsBroadcastTv = itemView.findViewById<KfTextView>(R.id.tv_news_broadcast)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // This is a safe cast, so data of any other type gives null instead of throwing.
        val info = item.data as? BannerInfo

        if (!CollectionUtil.isEmpty(info?.gradientColors)) {
            // The one dimension is used for all four corner radii, so every corner is rounded the
            // same.
            val r = ResourceTools.getDimension(R.dimen._12_dp)
            newsBroadcastContainer.background = ResourceTools.buildGradient(GradientDrawable(),
                    info?.gradientColors, GradientDrawable.Orientation.LEFT_RIGHT, r, r, r, r)
        }
        newsBroadCastIcon.loadImage(info?.imageUrl)
        // The title goes through formatHighlight with the theme's highlight color, which is read
        // again on every bind.
        newsBroadcastTv.text = StringUtil.formatHighlight(info?.title, ThemeManager.getInstance().highlightColor, true)
    }
}

/*
 * Shows the reward list header: a title and an "all" link. build inflates the header layout. bind
 * checks the item type and passes the Head payload to refresh, which stores it in _data and sets
 * the texts and the trailing arrow. onClick reads the stored _data, so a click before the first
 * successful bind does nothing.
 */
package com.didi.sdk.business.core.home.component.viewholder.twohundredeighteensjaofwtev

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_REWARD_LIST_HEADER
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter.AbsViewHolder
import com.didi.sdk.business.core.home.util.RewardBannerTracker
import com.didi.sdk.business.core.home.util.UrlBuilder
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView

internal class HomeRewardListHeaderViewHolder(itemView: View)
    : AbsViewHolder(itemView), View.OnClickListener {

    private val titleTv = itemView.findViewById<KfTextView>(R.id.tv_title)
    private val allView = itemView.findViewById<KfTextView>(R.id.tv_all)
    /**
     * Holds the last header bound. refresh uses it to skip an unchanged header, and onClick uses
     * it to find the jump URL.
     */
    private var _data: HomeRewardInfo.Data.Head? = null

    init {
        allView.setOnClickListener(this)
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        if (itemData.type == TYPE_REWARD_LIST_HEADER) {
            val data = itemData.data as HomeRewardInfo.Data.Head
            refresh(data)
        } else {
            // Fail fast in debug builds, only log otherwise
            val errMsg = "The type(${itemData.type}) mismatch, expect type is $TYPE_REWARD_LIST_HEADER"
            if (ThemeManager.getInstance().isDebug()) {
                throw IllegalStateException(errMsg)
            } else {
                BusinessLog.getInstance().error(errMsg)
            }
        }
    }

    private fun refresh(data: HomeRewardInfo.Data.Head) {
        // Compared with ==, so rebinding a header equal to the current one skips every view update
        // below.
        if (data == _data) return
        _data = data
        titleTv.text = data.title
        allView.text = data.jumpText ?: ""
        val jumpUrl = data.jumpUrl
        // The arrow shows only for a non-empty jumpUrl. A null or empty URL clears any drawable
        // left over from an earlier bind of this recycled view.
        if (jumpUrl == null || StringUtil.isEmpty(jumpUrl)) {
            allView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // The theme is read on each refresh to choose between the two arrow drawables.
            if (ThemeManager.getInstance().isFunOrderTheme()) {
                allView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_fun_order_reward_more, 0)
            } else {
                allView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_home_reward_more, 0)
            }
        }
    }

    override fun onClick(v: View) {
        val data = _data ?: return
        val jumpUrl = data.jumpUrl ?: return
        val urlBuilder = UrlBuilder(jumpUrl)
        // Adds fr=1 to the jump URL before routing. The click is tracked after the page open is
        // requested.
        urlBuilder.addParam("fr", "1")
        PageRouter.getInstance().open(itemView.context, urlBuilder.build())
        RewardBannerTracker.trackMoreClick()
    }

    companion object {

        private val LAYOUT_ID = R.layout.hh_home_layout_reward_list_header

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeRewardListHeaderViewHolder {
            // attachToRoot is false because the list attaches the item view itself. root only
            // supplies the layout params.
            val view = layoutInflater.inflate(LAYOUT_ID, root, false)
            return HomeRewardListHeaderViewHolder(view)
        }
    }
}

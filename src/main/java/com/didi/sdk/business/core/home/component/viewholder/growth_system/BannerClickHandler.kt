/*
 * Handles taps on reward banners; because the object is a function of a banner, it can be passed
 * directly as a click callback.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.RewardBannerTracker
import com.didi.sdk.tools.utils.ClickFilter

internal object BannerClickHandler : (HomeRewardInfo.Data.Banner) -> Unit {
    override fun invoke(item: HomeRewardInfo.Data.Banner) {
        onBannerClick(item)
    }

    fun onBannerClick(item: HomeRewardInfo.Data.Banner) {
        // Taps that ClickFilter judges too fast are dropped, so neither tracking nor navigation
        // runs for them.
        if (!ClickFilter.isFastClick()) {
            RewardBannerTracker.trackBannerClick(item.title)
            BusinessApi.getInstance().openJumpUrl(item.jumpUrl, item.jumpUrlType.toInt(), "")
        }
    }
}

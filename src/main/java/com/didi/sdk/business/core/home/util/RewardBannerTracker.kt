package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.EventTracker

/** Analytics of the home reward banners and their "more" button. */
object RewardBannerTracker {
    fun trackBannerClick(title: String?) {
        // A null title is sent as a null value under "title".
        EventTracker.getInstance().trackEvent("hh_home_reward_banner_ck", mapOf("title" to title))
    }

    fun trackMoreClick() {
        EventTracker.getInstance().trackEvent("hh_home_reward_more_ck")
    }
}

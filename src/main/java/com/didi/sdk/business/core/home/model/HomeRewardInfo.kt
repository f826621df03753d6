package com.didi.sdk.business.core.home.model

/** The home reward section: its banners and its list head. */
class HomeRewardInfo {
    class Data {
        class Banner(val title: String? = null, val jumpUrl: String? = null, val jumpUrlType: String = "0")
        data class Head(val title: String? = null, val jumpText: String? = null, val jumpUrl: String? = null)
    }
}

package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/** The home reward section: its banners and its list head. */
class HomeRewardInfo {
    class Data {
        /**
         * jumpUrlType is "0" when the server omits it.
         */
        class Banner(val title: String? = null, @SerializedName("jump_url") val jumpUrl: String? = null, @SerializedName("jump_url_type") val jumpUrlType: String = "0")
        /**
         * A data class, so heads with the same fields compare equal.
         */
        data class Head(val title: String? = null, @SerializedName("jump_text") val jumpText: String? = null, @SerializedName("jump_url") val jumpUrl: String? = null)
    }
}

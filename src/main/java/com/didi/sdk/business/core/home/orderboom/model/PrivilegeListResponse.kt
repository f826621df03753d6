package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The order-boom privileges of one boom day and range. */
class PrivilegeListResponse : BaseNetResponse() {
    var data: PrivilegeData? = null

    /**
     * Null items show an empty list.
     */
    class PrivilegeData(val items: List<PrivilegeChildItem>? = null) {
        /**
         * The order-boom screen registers this class with PrivilegeCommonChildViewHolder.
         */
        class PrivilegeChildItem(
            val title: String? = null,
            @SerializedName("highlight_text") val highlightText: String? = null,
            @SerializedName("subtitle_text") val subtitleText: String? = null,
            @SerializedName("jump_url") val jumpUrl: String? = null,
        )
    }
}

package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

class StateDetectSelectorOrderListResponse : BaseNetResponse() {
    /**
     * The payload sits under "data" but is exposed as orderList.
     */
    @SerializedName("data")
    var orderList: Data? = null

    class Data(
        @SerializedName("orders") val orders: List<SelectorOrder>? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null
    )

    class SelectorOrder(
        @SerializedName("order_id") val orderId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("desc") val desc: String? = null
    ) {
        /**
         * Has no JSON key of its own; false hides this order's divider.
         */
        var showDivider: Boolean = false
    }
}

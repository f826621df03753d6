package com.didi.sdk.business.core.orderselector.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The sort types the server lists for the order selector (api dOrderSelectorSortType). */
class OrderSelectorSortTypeResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(@SerializedName("sort_types") val sortTypes: List<OrderSelectorSortType>? = null)
}

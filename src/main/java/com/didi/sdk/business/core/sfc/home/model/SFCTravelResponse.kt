package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The driver's travels, each with its orders. */
class SFCTravelResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(@SerializedName("travel_list") val travelList: List<TravelItem>? = null)

    /**
     * Every field may be null. The home page shows info.title and checks status by travelId,
     * sending an empty id when it is missing.
     */
    class TravelItem(
        @SerializedName("travel_id") val travelId: String? = null,
        @SerializedName("order_list") val orderList: List<Order>? = null,
        val info: Info? = null,
    )

    class Order(@SerializedName("order_id") val orderId: String? = null)

    class Info(val title: String? = null)
}

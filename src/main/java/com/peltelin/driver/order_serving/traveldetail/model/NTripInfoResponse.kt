package com.peltelin.driver.order_serving.traveldetail.model

import com.didi.sdk.business.api.IMServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse

/** The trip info answer: the travel and its orders. */
class NTripInfoResponse : BaseNetResponse() {
    var travel_list: TravelInfo? = null

    class TravelInfo {
        var order_list: List<OrderInfo>? = null
    }

    class OrderInfo : IMServiceProvider.InvokeImParamsI {
        var oid: String? = null
        var imControlInfo: IMServiceProvider.ContactBtnControlInfo? = null

        /**
         * Null when the answer omits oid. TravelDetailPage then skips that order.
         */
        fun getOrderId(): String? = oid
    }
}

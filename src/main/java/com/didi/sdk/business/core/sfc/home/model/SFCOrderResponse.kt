package com.didi.sdk.business.core.sfc.home.model

import com.google.gson.annotations.SerializedName
import com.didi.sdk.foundation.net.BaseNetResponse

/** A page of passengers' orders that match the driver's travel. */
class SFCOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val cards: List<PassengerCard>? = null)

    /**
     * Every field may be null. The card's row text joins detail.text and number, skipping
     * whichever is missing.
     */
    class PassengerCard(
        val detail: Detail? = null,
        val number: String? = null,
        @SerializedName("order_info") val orderInfo: OrderInfo? = null
    ) {
        class Detail(val text: String? = null)

        class OrderInfo(@SerializedName("card_id") val cardId: String? = null, val type: Int? = null)
    }
}

package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** A page of passengers' orders that match the driver's travel. */
class SFCOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val cards: List<PassengerCard>? = null)

    class PassengerCard(val detail: Detail? = null, val number: String? = null) {
        class Detail(val text: String? = null)
    }
}

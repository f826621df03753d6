package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The choose-order page of a travel: its title and the orders the driver may invite. */
class SFCChooseOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val title: String? = null, val orders: List<String>? = null)
}

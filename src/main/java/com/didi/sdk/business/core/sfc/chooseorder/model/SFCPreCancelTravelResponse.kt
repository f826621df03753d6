package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** What cancelling a travel would mean, told before the driver cancels it. */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val tip: String? = null)
}

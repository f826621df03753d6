package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The business areas of the driver's city. */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Data? = null

    /**
     * area stays null when the JSON has no area list.
     */
    class Data(val area: List<Address>? = null)
}

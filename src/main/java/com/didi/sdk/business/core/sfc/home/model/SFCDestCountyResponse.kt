package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The counties of a destination city. */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: Data? = null

    /**
     * county stays null when the JSON has no county list.
     */
    class Data(val county: List<Address>? = null)
}

package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** A travel's status (1 inviting, 2 to 4 serving, 5 and 6 no longer valid) and a tip for the others. */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Data? = null

    /**
     * Both fields are null when the JSON omits them. The status comes from travel_status.
     */
    class Data(@SerializedName("travel_status") val travelStatus: Int? = null, val tip: String? = null)
}

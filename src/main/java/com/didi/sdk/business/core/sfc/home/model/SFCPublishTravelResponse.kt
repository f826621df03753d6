package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The answer to publishing a travel: the new travel's id. */
class SFCPublishTravelResponse : BaseNetResponse() {
    var data: Data? = null

    /**
     * travelId stays null when the JSON has no travel_id.
     */
    class Data(@SerializedName("travel_id") val travelId: String? = null)
}

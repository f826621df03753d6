package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.business.core.sfc.home.util.SFCHomeInfoManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The SFC home index: the order-list tabs and the travel info their tips use. */
class SFCIndexResponse : BaseNetResponse() {
    var data: Data? = null

    /**
     * SFCHomeFragment stores travelInfo and travelTemplate in SFCHomeInfoManager. A missing
     * travelInfo is stored as an empty, invalid one.
     */
    class Data(
        val tabs: List<TabItem>? = null,
        @SerializedName("travel_info") val travelInfo: SFCHomeInfoManager.HomeTravelInfo? = null,
        @SerializedName("travel_template") val travelTemplate: String? = null
    )
}

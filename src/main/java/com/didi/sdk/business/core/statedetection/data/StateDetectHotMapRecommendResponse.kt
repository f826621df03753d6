package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

class StateDetectHotMapRecommendResponse : BaseNetResponse() {
    /**
     * The payload sits under "data" although the property is named hotMapList.
     */
    @SerializedName("data")
    var hotMapList: RecommendData? = null

    class RecommendData(
        @SerializedName("items") val items: MutableList<RecommendItem>? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null
    ) {
        class RecommendItem(
            @SerializedName("title") val title: String? = null,
            @SerializedName("desc") val desc: String? = null,
            @SerializedName("lat") val lat: Double? = null,
            @SerializedName("lng") val lng: Double? = null
        ) {
            /**
             * Has no JSON key of its own and starts false, so a row draws no divider until this is
             * set.
             */
            var showDivider: Boolean = false
        }
    }
}

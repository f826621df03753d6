package com.didi.sdk.business.core.sfc.selectcity.model

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.uimodel.CityItem
import com.google.gson.annotations.SerializedName

/** The destination cities: all of them, for the list grouped by initial. */
class SFCDestCityResponse : com.didi.sdk.foundation.net.BaseNetResponse() {
    var data: Data? = null

    /** group: an extra row shown above the letters (such as the cities around). */
    class Data(val group: CityItem? = null, @SerializedName("all_city_group") val allCityGroup: Group? = null)

    class Group(val addresses: List<Address>? = null)
}

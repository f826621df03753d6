package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The order-boom chart: the boom day and time range the privileges are for. */
class PrivilegeChartResponse : BaseNetResponse() {
    /**
     * OrderBoomActivity passes boomDate and boomRange, as "" when null, to the privilege list
     * request.
     */
    var data: PrivilegeChartData? = null

    class PrivilegeChartData(
        @SerializedName("boom_date") val boomDate: String? = null,
        @SerializedName("boom_range") val boomRange: String? = null,
    )
}

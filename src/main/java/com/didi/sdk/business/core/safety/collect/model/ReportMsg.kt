package com.didi.sdk.business.core.safety.collect.model

import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.google.gson.annotations.SerializedName

/** One collection's report: what was found, the switches and grants at the time, and the command's back params. */
class ReportMsg(
    @CollectType @SerializedName("collect_type") val collectType: Int,
    @SerializedName("start_time") val startTime: Long,
    @SerializedName("end_time") val endTime: Long,
    @SerializedName("back_params") val transParams: String,
    @SerializedName("toggle_status") val toggleStatus: Int,
    @SerializedName("locate_toggle_status") val locateToggleStatus: Int,
    @SerializedName("locate_grant_status") val locateGrantStatus: Int,
    @SerializedName("is_timeout") val isTimeout: Boolean,
    @SerializedName("devices") val devices: List<Device>
) {
    class Device(
        @SerializedName("name") val name: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("bond_state") val bondState: Int? = null,
        @SerializedName("level") val level: Int? = null
    )
}

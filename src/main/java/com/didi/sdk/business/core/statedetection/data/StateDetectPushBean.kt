package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/** The state-detection push: StateDetectBean's fields, its lists as JSON strings. */
class StateDetectPushBean(
    @SerializedName("strong_info") val strongInfoJson: String? = null,
    @SerializedName("weak_info") val weakInfoJson: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("status_msg") val statusMsg: String? = null,
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("trace_id") val traceId: String? = null,
    @SerializedName("version") val version: String? = null
)

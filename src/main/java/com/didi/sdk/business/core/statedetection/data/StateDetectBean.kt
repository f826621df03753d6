package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/** The result of a state detection: what blocks order taking (strong) and what only lowers it (weak). */
data class StateDetectBean(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("status_msg") val statusMsg: String? = null,
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("strong_info") val strongInfo: List<StrongInfo?>? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("trace_id") val traceId: String? = null,
    @SerializedName("weak_info") val weakInfo: List<WeakInfo?>? = null,
    @SerializedName("version") val version: String? = null
) {
    /**
     * The no-argument constructor lets Gson keep these defaults, so an omitted code or type reads
     * as 0, not null.
     */
    class StrongInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("code") val code: Int = 0,
        @SerializedName("type") val type: Int = 0,
        @SerializedName("button") val button: Button? = null
    ) {
        /**
         * Both url and jump_url are optional; either or neither may arrive.
         */
        class Button(
            @SerializedName("text") val text: String? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("jump_url") val jumpUrl: String? = null
        )
    }

    /**
     * driver_feature holds key/value text pairs; the whole list may be absent, giving null rather
     * than empty.
     */
    class WeakInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("driver_feature") val driverFeature: List<DriverFeature>? = null
    ) {
        class DriverFeature(
            @SerializedName("key") val key: String? = null,
            @SerializedName("value") val value: String? = null
        )
    }
}

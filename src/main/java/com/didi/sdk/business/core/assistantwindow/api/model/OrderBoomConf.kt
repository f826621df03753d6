package com.didi.sdk.business.core.assistantwindow.api.model

import com.google.gson.annotations.SerializedName

/** The busy periods of the day (server seconds) and how long before one the driver is told it is coming. */
data class OrderBoomConf(
    @SerializedName("advance_time") private val advanceTime: Long? = null,
    @SerializedName("ranges") private val ranges: List<BoomRange>? = null
) {
    /**
     * Null when the server's JSON lacks the field; every parameter has a default, so Gson leaves
     * it null.
     */
    fun getAdvanceTime(): Long? = advanceTime

    /**
     * Null when absent; an empty list means no busy periods.
     */
    fun getRanges(): List<BoomRange>? = ranges

    /**
     * One busy period, start and end in server seconds; either may be null when the server leaves
     * it out.
     */
    data class BoomRange(
        @SerializedName("start_time") private val startTime: Long? = null,
        @SerializedName("end_time") private val endTime: Long? = null
    ) {
        fun getStartTime(): Long? = startTime

        fun getEndTime(): Long? = endTime
    }
}

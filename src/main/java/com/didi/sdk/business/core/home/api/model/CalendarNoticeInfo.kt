package com.didi.sdk.business.core.home.api.model

/** An order-boom reminder; times are in seconds. */
data class CalendarNoticeInfo(
    val startTime: Long? = null,
    val duration: Long? = null,
    val remindTime: Long? = null,
    val location: String? = null,
    val title: String? = null,
)

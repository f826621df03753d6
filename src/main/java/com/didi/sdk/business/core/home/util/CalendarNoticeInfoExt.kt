/*
 * Converts a nullable CalendarNoticeInfo with second-based times into a calendar event with
 * millisecond times and a reminder lead in minutes, returning null if the location is empty or any
 * time field is missing.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.StringUtil

fun CalendarNoticeInfo?.toCalendarEvent(): CalendarUtil.CalendarEvent? {
    val startTimeSecond = this?.startTime
    val durationSecond = this?.duration
    val remindTimeSecond = this?.remindTime
    if (StringUtil.isEmpty(this?.location) ||
        startTimeSecond == null ||
        durationSecond == null ||
        remindTimeSecond == null
    ) return null
    val startTime = startTimeSecond * 1000
    val endTime = (startTimeSecond + durationSecond) * 1000
    // Example: start 3600, remind 3000 gives 600 / 60 = 10 minutes, and integer division drops
    // leftover seconds.
    val advanceMinutes = ((startTimeSecond - remindTimeSecond) / 60).toInt()
    return CalendarUtil.CalendarEvent(
        title = this?.title ?: "",
        location = this?.location ?: "",
        startTime = startTime,
        endTime = endTime,
        advanceTime = advanceMinutes
    )
}

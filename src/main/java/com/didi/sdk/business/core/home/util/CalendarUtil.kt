package com.didi.sdk.business.core.home.util

/** Calendar helper of the order-boom reminders. */
class CalendarUtil {
    /** A calendar event: start and end in milliseconds, the reminder advanceTime minutes before. */
    data class CalendarEvent(
        val title: String,
        val location: String,
        val startTime: Long,
        val endTime: Long,
        val advanceTime: Int,
    )
}

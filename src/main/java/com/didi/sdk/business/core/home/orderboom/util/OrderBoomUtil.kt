package com.didi.sdk.business.core.home.orderboom.util

import android.content.Intent
import android.provider.CalendarContract
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.toCalendarEvent

/** Adds an order-boom reminder to the calendar through the calendar app's insert screen. */
object OrderBoomUtil {
    /**
     * The callback gets false when no event can be built from info; otherwise it gets whether the
     * insert screen could be started.
     */
    fun addOrderBoomNotice(info: CalendarNoticeInfo?, callback: HomeBusinessServiceProvider.OnAddNoticeCallback?) {
        val event = info.toCalendarEvent()
        if (event == null) {
            callback?.onResult(false)
            return
        }
        // Times go to the calendar in milliseconds, as CalendarEvent holds them.
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime)
            .putExtra(CalendarContract.Reminders.MINUTES, event.advanceTime)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The start goes through the app context, hence NEW_TASK. runCatching turns a failed start
        // into false. True means only that the screen opened, not that the event was saved.
        val started = runCatching { BusinessEnvironment.getInstance().context.startActivity(intent) }.isSuccess
        callback?.onResult(started)
    }
}

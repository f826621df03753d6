/*
 * Converts and formats epoch timestamps. It normalizes the device clock to seconds or
 * milliseconds, formats times with the SimpleDateFormat patterns kept as constants, and compares
 * dates or splits them into calendar fields. Both clock functions use TIME_THRESHOLD to judge
 * whether the raw reading is already in seconds, and formatCurrentTime feeds currentTimeMillis
 * into formatTime.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {
        const val HM: String = "HH:mm"
        const val MD: String = "MM月dd日"
        const val MD_HM: String = "MM-dd HH:mm"
        const val MD_HMS: String = "MM-dd HH:mm:ss"
        const val MD_OR_HM: String = "MM/dd HH:mm"
        const val MDHM: String = "MM月dd日 HH:mm"
        const val MS: String = "mm分ss秒"
        const val YMD: String = "yyyy-MM-dd"
        const val YMD_HMS: String = "yyyy-MM-dd HH:mm:ss"
        const val YMD_HMSS: String = "yyyy-MM-dd HH:mm:ss.SSS"
        const val YYMD: String = "yyyy年MM月dd日"

        /**
         * Milliseconds per second, used for unit conversion and for the countdown math.
         */
        private const val MILLISECOND_SPEC = 1000

        /**
         * 本地时区
         */
        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return SafeCollector.getTimeZone().toString()
        }

        @JvmStatic
        fun currentTimeSeconds(): Long {
            val ct = System.currentTimeMillis()
            // Readings above 1E11 are taken as milliseconds and divided, so 1_700_000_000_000
            // gives 1_700_000_000, while smaller readings are returned unchanged as if already in
            // seconds.
            return if (ct > TIME_THRESHOLD) ct / MILLISECOND_SPEC else ct
        }

        /** The time sent to servers, in ms; no server offset is kept, so it is the device clock. */
        @JvmStatic
        fun serverTime(): Long = currentTimeMillis()

        @JvmStatic
        fun currentTimeMillis(): Long {
            val ct = System.currentTimeMillis()
            // Mirrors currentTimeSeconds: a reading below the threshold is assumed to be seconds
            // and multiplied by 1000.
            return if (ct < TIME_THRESHOLD) ct * MILLISECOND_SPEC else ct
        }

        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            // Hours are dropped, so 3_725_000 ms is 3725 s and formats as 02:05.
            val second = ms / MILLISECOND_SPEC
            val sec = second % 60L
            val min = second / 60 % 60

            return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
        }

        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // A null or empty format yields an empty string and never reaches SimpleDateFormat.
            if (StringUtil.isEmpty(format)) return ""
            return SimpleDateFormat(format).format(Date(ms))
        }

        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val gcal1: Calendar = Calendar.getInstance()
            // Both calendars use a fixed UTC+8 zone, so the day boundary does not follow the
            // device time zone.
            gcal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            gcal1.timeInMillis = millisec1
            val gcal2: Calendar = Calendar.getInstance()
            gcal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            gcal2.timeInMillis = millisec2
            return gcal1.get(Calendar.YEAR) == gcal2.get(Calendar.YEAR)
                    && gcal1.get(Calendar.DAY_OF_YEAR) == gcal2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val result: IntArray = IntArray(3)
            val tempCal: Calendar = Calendar.getInstance()
            tempCal.setTimeInMillis(time)
            // Uses the device default zone, unlike isSameDay, and the values are day of month,
            // hour 0..23 and minute.
            val day: Int = tempCal.get(Calendar.DAY_OF_MONTH)
            val hour: Int = tempCal.get(Calendar.HOUR_OF_DAY)
            val min: Int = tempCal.get(Calendar.MINUTE)
            result[0] = day
            result[1] = hour
            result[2] = min
            return result
        }

        /**
         * 系统时间接近1970-01-01时，标识时间戳为秒还是毫秒
         */
        private const val TIME_THRESHOLD: Double = 1E11
    }
}

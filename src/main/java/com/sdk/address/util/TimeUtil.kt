/*
 * Converts between "HH:mm" text and hour/minute integers with SimpleDateFormat in the default
 * locale, returning null instead of throwing on empty or bad input.
 */
package com.sdk.address.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    private const val FORMAT_PATTERN_HM = "HH:mm"

    /**
     * 将 HH:mm格式的时间转换成小时和分钟,解析失败时返回null
     * eg:
     *
     * val array = convertTimeStr2HM("15:30")
     * val hour = array?.get(0) ?: 0
     * val minute = array?.get(1) ?: 0
     */
    fun convertTimeStr2HM(time: String): IntArray? {
        if (TextUtils.isEmpty(time)) {
            return null
        }
        try {
            val sdf = SimpleDateFormat(FORMAT_PATTERN_HM, Locale.getDefault())
            // SimpleDateFormat is lenient by default, so "25:30" rolls over to 01:30 rather than
            // failing, and any text after the minutes is ignored.
            val parseDate: Date = sdf.parse(time) ?: return null
            val calendar = Calendar.getInstance()
            calendar.time = parseDate
            return intArrayOf(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * 转换时间格式,返回结果格式为 HH:mm
     * @param hourOfDay     几点 例如传15
     * @param minute        几分 例如传30
     * @return              例如传15和30，返回15:30
     */
    fun convertTimeHM2Str(hourOfDay: Int, minute: Int): String? {
        try {
            val defCal: Calendar = Calendar.getInstance()
            // Only the hour and minute are set, and the rest of the calendar keeps the current
            // date. Out-of-range values roll over, so hour 24 with minute 75 formats as 01:15.
            defCal[Calendar.HOUR_OF_DAY] = hourOfDay
            defCal[Calendar.MINUTE] = minute
            val sdf = SimpleDateFormat(FORMAT_PATTERN_HM, Locale.getDefault())
            return sdf.format(defCal.time)
        } catch (ignored: Throwable) {
        }
        return null
    }

}

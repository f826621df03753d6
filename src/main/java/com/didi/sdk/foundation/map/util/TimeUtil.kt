package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Negative input is clamped to zero before the seconds remainder is taken.
        val second = if (timeUnitSecond >= 0) timeUnitSecond else 0L
        val minutes = TimeUnit.SECONDS.toMinutes(second)
        // Example for 125 seconds: second is 125, minutes is 2, so leftSeconds is 125 - 120 = 5
        // and the text shows 2 and 5.
        val leftSeconds = second - TimeUnit.MINUTES.toSeconds(minutes)

        return String.format(ContextProvider.getInstance().appContext.getString(R.string.common_txt_minute_second), minutes, leftSeconds)
    }
}

package com.sdk.address.address.confirm.departure

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DepartureCountDownTimerTest {

    @Test
    fun countsDownOnceAndCanRestartAfterFinishOrStop() {
        val calls = mutableListOf<String>()
        val timer = DepartureCountDownTimer()
        timer.mCountDownTimerListener = object : CountDownTimerListener {
            override fun onStart(resetButtonText: String) { calls.add("start:$resetButtonText") }
            override fun onStop() { calls.add("stop") }
            override fun onFinish() { calls.add("finish") }
        }
        timer.start("Reset")
        // A start while counting is ignored; no second start is recorded.
        timer.start("Again")
        // 5100 ms runs the countdown to its end, so finish is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        timer.start("After")
        // Stop is reported, and the timer can be started again right after it.
        timer.stop()
        timer.start("Again")
        assertEquals(listOf("start:Reset", "finish", "start:After", "stop", "start:Again"), calls)
    }
}

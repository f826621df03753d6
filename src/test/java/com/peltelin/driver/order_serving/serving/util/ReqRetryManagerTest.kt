package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReqRetryManagerTest {

    /**
     * Capped at 20 so a manager that always wants a retry cannot hang the test. retryFinish ends
     * the round before the next toggle state is measured.
     */
    private fun retriesAllowed(manager: ReqRetryManager): Int {
        var count = 0
        while (manager.needRetry() && count < 20) { manager.retry(); count++ }
        manager.retryFinish()
        return count
    }

    @Test
    fun retryLimitFollowsTheToggle() {
        val manager = ReqRetryManager("hh_retry_test", "retry_times")
        assertEquals(0, retriesAllowed(manager))

        Apollo.setToggle("hh_retry_test", true, emptyMap<String, Any>())
        // The manager only sees the new toggle state after the listeners are refreshed.
        ToggleListenerBuilder.getInstance().refresh()
        // With the toggle on and no retry_times parameter, the limit is 5.
        assertEquals(5, retriesAllowed(manager))

        Apollo.setToggle("hh_retry_test", true, mapOf("retry_times" to 2))
        ToggleListenerBuilder.getInstance().refresh()
        assertEquals(2, retriesAllowed(manager))

        Apollo.setToggle("hh_retry_test", false, emptyMap<String, Any>())
        ToggleListenerBuilder.getInstance().refresh()
        assertEquals(0, retriesAllowed(manager))
    }
}

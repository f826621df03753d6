package com.peltelin.driver.order_serving.serving.util

import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.CityStore
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EndChargeDelayBehaviorMonitorTest {

    @Test
    fun driverLeavingTheDestinationWithoutEndingChargeIsReported() {
        // The toggle must be on before newInstance, which reads it when building a monitor.
        Apollo.setToggle("hh_driver_going_endcharge_policy", true, emptyMap<String, Any>())
        val order = NOrderInfo().apply { mOrderId = "end1"; isEndChargeEnabled = true; mToLat = 30.0; mToLng = 120.0 }
        // 0.0009 degrees of latitude is about 100 m (1 degree ≈ 111 km) from the destination.
        CityStore.getInstance().update(1, 30.0009, 120.0)

        // At this distance, 250 gives no monitor and 150 gives one.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order, 250))
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order, 150)
        assertNotNull(monitor)
        // While a monitor exists for this order, asking again returns null.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order, 150))

        // Moves the driver to about 250 m (0.00225 × 111 km) from the destination.
        CityStore.getInstance().update(1, 30.00225, 120.0)
        monitor!!.start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Sleeps between looper idles so real time passes for the monitor's checks. Gives up after
        // 8 s, and then first() fails.
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end &&
            app.broadcastIntents.none { it.action == EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT }) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sent = app.broadcastIntents.first { it.action == EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT }
        assertEquals(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE,
            sent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0))
        // Ending the charge stops the checks.
        monitor.onReceive(RuntimeEnvironment.getApplication(), Intent("action_end_charge_success").putExtra("params_oid", "end1"))
    }
}

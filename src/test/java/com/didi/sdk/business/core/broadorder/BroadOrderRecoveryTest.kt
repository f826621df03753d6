package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.serving.ServingOrderManager
import com.didi.sdk.business.api.serving.model.ServingOrder
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {
    private val cache = BroadOrderCache.getInstance()

    /**
     * The cache and the serving order holder are singletons. They are cleared so orders don't
     * carry into the next test.
     */
    @After
    fun clear() {
        cache.getBroadOrderStore().clear()
        ServingOrderManager.getInstance().getServingOrderHolder().setServingOrder(null)
    }

    @Test
    fun foregroundDropsALapsedCachedOrderAndShowsALiveOne() {
        val shown = ArrayList<String>()
        cache.orderShower = { shown.add(it.getOrderId()) }
        // An expiry of 0 is already past, so this order lapses.
        cache.getBroadOrderStore().putBroadOrder(BroadOrderCache.BroadOrder("b1", 0))
        BroadOrderRecovery().onForegroundStateChanged(1)
        // Recovery is deferred. The cache still holds the order until the main looper has run for
        // a second.
        assertTrue(cache.hasCache())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(cache.hasCache())
        // A lapsed order is recorded as a strive result instead of being shown.
        assertEquals("b1", cache.getBroadOrderStore().getStriveResults().last().orderId)

        // Long.MAX_VALUE never lapses, so this order reaches orderShower.
        cache.getBroadOrderStore().putBroadOrder(BroadOrderCache.BroadOrder("b2", Long.MAX_VALUE))
        BroadOrderRecovery().onForegroundStateChanged(1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("b2"), shown)
    }

    @Test
    fun aPaidServingOrderIsHandledOnceBeforeTheCache() {
        val manager = ServingOrderManager.getInstance()
        manager.getServingOrderHolder().setServingOrder(object : ServingOrder {
            override fun getOrderId() = "o1"
            override fun getStatus() = 4
            override fun getBusinessId() = 260
            override fun isPaid() = true
        })
        // The cached order has the paid serving order's id. The paid order is handled first, and
        // the cache ends up empty.
        cache.getBroadOrderStore().putBroadOrder(BroadOrderCache.BroadOrder("o1", Long.MAX_VALUE))
        BroadOrderRecovery().onForegroundStateChanged(1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(manager.hasHandledPaidOrder())
        assertFalse(cache.hasCache())
    }
}

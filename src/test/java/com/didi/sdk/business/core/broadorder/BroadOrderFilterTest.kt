package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.serving.model.ServingOrder
import com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv.DefaultOrderFilterConfig
import com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv.FilterOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BroadOrderFilterTest {
    @Test
    fun servingOrderStatusDecidesTheFilterStageAndConfigStartsPending() {
        val order = FilterOrder.copyFrom(object : ServingOrder {
            override fun getOrderId() = "o1"
            override fun getStatus() = 2011
            override fun getBusinessId() = 260
            override fun isPaid() = false
        })
        // Serving status 2011 maps to the frozen stage.
        assertTrue(order.isFrozen)
        assertEquals(260, order.businessId)
        // withStatus returns the same instance, so the status change is visible through
        // order.isWaiting.
        assertSame(order, order.withStatus(1))
        assertTrue(order.isWaiting)

        val config = DefaultOrderFilterConfig.create()
        // A new config starts at status 2, with no radius. setCityId returns the config itself, so
        // calls can chain.
        assertEquals(2, config.status)
        assertNull(config.radius)
        assertEquals(10, config.setCityId(10).cityId)
    }
}

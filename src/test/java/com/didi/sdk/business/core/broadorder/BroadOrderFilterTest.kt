package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.serving.model.ServingOrder
import com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv.DefaultOrderFilterConfig
import com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv.FilterOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
        assertTrue(order.isFrozen)
        assertEquals(260, order.businessId)
        assertSame(order, order.withStatus(1))
        assertTrue(order.isWaiting)

        val config = DefaultOrderFilterConfig.create()
        assertEquals(2, config.status)
        assertNull(config.radius)
        assertEquals(10, config.setCityId(10).cityId)
    }

    @Test
    fun copyOfKeepsTheSourceAndItsValues() {
        val source = DefaultOrderFilterConfig.create().setCityId(10).setRadius(3000).setOffset(20)
        val copy = DefaultOrderFilterConfig.copyOf(source)
        assertNotSame(source, copy)
        assertEquals(listOf(2, 3000, 10, null, 20), listOf(copy.status, copy.radius, copy.cityId, copy.carType, copy.offset))
        assertEquals(listOf(3000, 10, 20), listOf(source.radius, source.cityId, source.offset))
    }
}

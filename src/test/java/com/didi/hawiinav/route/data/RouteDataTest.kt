package com.didi.hawiinav.route.data

import com.didi.map.outer.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteDataTest {
    @Test
    fun tollModeGivesItsDescription() {
        val guide = GuideInfo()
        // Only modes 1 and 2 have a description; 7 stands for any other mode, which must give an
        // empty string.
        guide.setTollMode(1)
        assertEquals("全路段收费", guide.tollDescription)
        guide.setTollMode(2)
        assertEquals("部分路段收费", guide.tollDescription)
        guide.setTollMode(7)
        assertEquals("", guide.tollDescription)
    }

    @Test
    fun roadPointCopiesAndDistance() {
        val p = RoadPoint().apply { roadName = "A"; roadId = "1"; note = "n"; location = LatLng(39.9, 116.3) }
        // copy() keeps the note and gives the copy its own LatLng; the copy constructor below
        // leaves the note empty.
        val copy = p.copy()
        assertEquals("n", copy.note)
        assertNotSame(p.location, copy.location)
        assertEquals(p, copy)
        assertEquals("", RoadPoint(p).note)
        // 0.0002 degrees of latitude is about 22 m
        val near = RoadPoint().apply { location = LatLng(39.9002, 116.3) }
        assertTrue(p.isWithin(near, 50))
        assertFalse(p.isWithin(near, 10))
        // A point without a location is never within range, whatever the radius.
        assertFalse(p.isWithin(RoadPoint(), 50))
    }

    @Test
    fun slotsExpireAndUpdate() {
        // A timeoutMinutes of 2 becomes a default timeout of 120.
        val manager = SlotManager(RouteNode().apply { timeoutMinutes = 2; defaultRange = 500 })
        assertEquals(120, manager.defaultSlot.timeout)
        for (id in listOf(3, 5, 6)) manager.slots[id] = SlotManager.TimerSlot(id, 10, 10)
        // Expiring up to id 5 marks 5 expired and zeroes 3; slot 6 then reads the default timeout
        // and range.
        manager.expireUpTo(5)
        assertTrue(manager.getSlot(5).isExpired)
        assertEquals(0, manager.getSlot(3).timeout)
        assertEquals(120, manager.getSlot(6).timeout)
        assertEquals(500, manager.getSlot(6).range)
        // An expired slot or an unknown id is not updated, and isUpdated stays false.
        assertFalse(manager.updateSlot(5, 10, 10))
        assertFalse(manager.updateSlot(99, 10, 10))
        assertFalse(manager.isUpdated)
        assertTrue(manager.updateSlot(6, 30, 40))
        assertTrue(manager.isUpdated)
        assertEquals(30, manager.getSlot(6).timeout)
    }
}

package com.didichuxing.tracklib.twohundredeighteengacvvv

import com.didichuxing.tracklib.AppSource
import com.didichuxing.tracklib.Country
import com.didichuxing.tracklib.GPSCoordinate
import com.didichuxing.tracklib.ITrackerContext
import com.didichuxing.tracklib.model.TimedRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackerContainersTest {

    /**
     * The cache reads only the timestamp, so a one-field record is enough.
     */
    data class Rec(val t: Long) : TimedRecord {
        override fun getTimeStamp() = t
    }

    private fun tracker(source: AppSource, biz: Int, country: String) = object : ITrackerContext {
        override fun getToken() = "tk"
        override fun getDriverId() = "42"
        override fun getBizType() = biz
        override fun getDataSourceType() = 1
        override fun getCountry() = Country(country)
        override fun getGPSCoordinate() = GPSCoordinate("gcj02")
        override fun getAppSource() = source
    }

    @Test
    fun boundedQueueEvictsTheOldest() {
        val evicted = mutableListOf<String>()
        // Capacity 3, and the callback receives each item pushed out to make room.
        val q = BoundedQueue<String>(3) { evicted.add(it) }
        listOf("a", "b", "c", "d").forEach { q.add(it) }
        // A null is ignored: it neither joins the queue nor evicts anything.
        q.add(null)
        assertEquals(listOf("b", "c", "d"), q.snapshot())
        assertEquals(listOf("a"), evicted)
        // drainAll returns the items oldest first and leaves the queue empty.
        assertEquals(listOf("b", "c", "d"), q.drainAll())
        assertEquals(0, q.size())
        // a capacity of 0 keeps only the newest item instead of spinning for ever
        val zero = BoundedQueue<String>(0)
        zero.add("x"); zero.add("y")
        assertEquals(listOf("y"), zero.snapshot())
    }

    @Test
    fun timedCacheFiltersByIntervalAndWindow() {
        val cache = TimedRecordCache<Rec>(60000)
        cache.setMinIntervalMillis(1000)
        // With a 1000 ms interval, 5400 is dropped (400 after 5000) and 6000 is kept (exactly 1000
        // after). 4000 is also kept, so records stay in arrival order, not sorted.
        listOf(5000L, 5400L, 6000L, 4000L).forEach { cache.add(Rec(it)) }
        assertEquals(listOf(Rec(5000), Rec(6000), Rec(4000)), cache.getAll())
        // The start bound is inclusive and the end exclusive, so 6000 is left out. Results follow
        // arrival order.
        assertEquals(listOf(Rec(5000), Rec(4000)), cache.getRange(4000, 6000))
        // getLast counts by arrival, so 4000 is last even though 6000 is the latest time.
        assertEquals(listOf(Rec(4000)), cache.getLast(1))
        // 200000 is more than the 60000 ms window past every earlier record, so they all fall out.
        cache.add(Rec(200000))
        assertEquals(listOf(Rec(200000)), cache.getAll())
    }

    @Test
    fun driverContextPrefixesHitchhikingIdsAndStoresTheCountry() {
        val app = RuntimeEnvironment.getApplication()
        val dc = DriverContext()
        // Hitchhiking with biz type 259 prefixes the driver id with "C". isSameCountry compares
        // with the stored country, and nothing is stored yet.
        dc.loadFrom(tracker(AppSource.DIDI_HITCHHIKING, 259, "CN"))
        assertEquals("C42", dc.driverId)
        assertFalse(dc.isSameCountry(app))
        dc.saveTo(app)
        assertTrue(dc.isSameCountry(app))
        assertTrue(dc.isSameCoordinate(app))
        // With biz type 1 the id stays unprefixed, and "MX" differs from the stored "CN".
        dc.loadFrom(tracker(AppSource.DIDI_HITCHHIKING, 1, "MX"))
        assertEquals("42", dc.driverId)
        assertFalse(dc.isSameCountry(app))
    }
}

package com.didi.nav.sdk.driver.order.trip

import com.didi.hawiinav.v2.request.params.NaviPoi
import com.didi.nav.sdk.common.route.RouteSearcher
import com.didi.navi.outer.json.DriverRouteParamReq
import org.junit.Assert.assertEquals
import org.junit.Test

class TripRouteRequesterTest {
    @Test
    fun requestsAreForwardedToTheSearcher() {
        val got = mutableListOf<Any?>()
        val searcher = object : RouteSearcher {
            override fun requestRoutes(start: NaviPoi?, end: NaviPoi?, paths: List<DriverRouteParamReq.Path>?,
                                       callback: RouteSearcher.Callback?) {
                got.addAll(listOf(start, end, paths, callback))
            }
        }
        val a = NaviPoi()
        val b = NaviPoi()
        val paths = listOf(DriverRouteParamReq.Path())
        val callback = object : RouteSearcher.Callback {}
        // Every argument reaches the searcher unchanged and in the same order.
        TripRouteRequester(searcher).requestRoutes(a, b, paths, callback)
        assertEquals(listOf(a, b, paths, callback), got)
    }

    @Test(expected = NullPointerException::class)
    fun noSearcherFails() {
        // With no searcher the call throws NullPointerException rather than being ignored.
        TripRouteRequester(null).requestRoutes(NaviPoi(), NaviPoi(), emptyList(), null)
    }
}

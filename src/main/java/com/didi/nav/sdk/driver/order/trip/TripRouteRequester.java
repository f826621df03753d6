/*
 * Adapts a RouteSearcher to the trip contract's RouteRequester by passing each request straight
 * through to it, unchanged.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.route.RouteSearcher;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

public class TripRouteRequester implements TripContract.RouteRequester {

    private RouteSearcher delegate;

    public TripRouteRequester(RouteSearcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void requestRoutes(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.Path> paths, RouteSearcher.Callback callback) {
        // No checks or copying here: argument handling, null behaviour and callback timing are
        // whatever the delegate does.
        delegate.requestRoutes(start, end, paths, callback);
    }

}

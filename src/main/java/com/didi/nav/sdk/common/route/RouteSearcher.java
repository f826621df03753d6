package com.didi.nav.sdk.common.route;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.navi.outer.json.DriverRouteParamReq;
import java.util.List;

/** Route search of the navigation engine, which is handed in by the engine's host. */
public interface RouteSearcher {
    /**
     * The search answers through callback, not through a return value.
     */
    void requestRoutes(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.Path> paths, Callback callback);

    interface Callback {
    }
}

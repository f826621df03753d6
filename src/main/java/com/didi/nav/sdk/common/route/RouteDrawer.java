package com.didi.nav.sdk.common.route;

public class RouteDrawer {
    /**
     * Declares no methods, so any object can implement it.
     */
    public interface Controller {
    }
}

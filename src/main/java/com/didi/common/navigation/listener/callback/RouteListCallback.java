/*
 * Delivers a list of navigation routes through one callback method.
 */
package com.didi.common.navigation.listener.callback;

import com.didi.common.navigation.data.NavRoute;

import java.util.List;

public interface RouteListCallback {

    void onRoutes(List<NavRoute> routes);

}

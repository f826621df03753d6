/*
 * Route record extending BaseRoute with a name, a priority that starts at 0, a list of RouteNode
 * entries, and three type constants.
 */
package com.didi.hawiinav.twohundredeighteenbrycsi.twohundredeighteenefbwtrode;

import com.didi.hawiinav.route.data.RouteNode;
import com.didi.hawiinav.base.BaseRoute;

import java.util.ArrayList;

public class RouteInfo extends BaseRoute {
    public static final int TYPE_TWO = 2;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public String name;

    public int priority = 0;

    public ArrayList<RouteNode> nodes;

}

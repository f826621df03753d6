// Stand-in for the navigation SDK's route (type only).
package com.didi.navi.outer.navigation;

public class NaviRoute {
}

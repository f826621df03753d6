// Stand-in for the navigation SDK's route request parameters (type only).
package com.didi.navi.outer.json;

public class DriverRouteParamReq {
    public static class Path {
    }
}

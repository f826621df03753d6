package com.didi.hawiinav.route.data;

public class RouteNode {
    /**
     * All three fields are public and mutable, and each defaults to 0 until assigned.
     */
    public int timeoutSeconds;
    public int timeoutMinutes;
    public int defaultRange;
}

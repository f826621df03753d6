/*
 * Plain data holder for one turn: start and end points, offset, turn type, roundabout exit,
 * distance, level, lane number and index, timestamp, kind and label. KIND_DEFAULT and KIND_ALT
 * share the values 0 and 1 with KIND_PLAIN and KIND_ONE.
 */
package com.didi.hawiinav.route.data;

import com.didi.map.core.point.GeoPoint;

public class TurnInfo {
    public static final int KIND_DEFAULT = 0;
    public static final int KIND_ALT = 1;
    public static final int KIND_PLAIN = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_END = 3;
    public static final int KIND_FOUR = 4;
    public GeoPoint position;
    public GeoPoint endPoint;
    public int offset;
    public int turnType;
    public int roundaboutExit;
    public int distance;
    public int level;
    public int laneNumber;
    public int laneIndex;
    public long timestamp;
    public int kind;
    public String label;
}

// Stand-in for the map SDK's geo point (type only).
package com.didi.map.core.point;

public class GeoPoint {
}

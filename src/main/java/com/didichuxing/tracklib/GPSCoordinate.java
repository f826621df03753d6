package com.didichuxing.tracklib;

/** The coordinate system of the driver's positions. */
public enum GPSCoordinate {
    WGS84("wgs84"),
    GCJ02("gcj02");

    private final String value;

    GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

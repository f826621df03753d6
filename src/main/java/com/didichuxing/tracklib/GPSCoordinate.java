package com.didichuxing.tracklib;

/** The coordinate system of the driver's positions, by name (e.g. "gcj02"). */
public class GPSCoordinate {
    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

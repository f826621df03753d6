package com.didichuxing.tracklib;

/** What the tracker needs to know of the driver and region, handed in by its host. */
public interface ITrackerContext {
    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    AppSource getAppSource();
}

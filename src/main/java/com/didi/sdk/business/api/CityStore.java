package com.didi.sdk.business.api;

/** The driver's current city and position, as the location updates last set them. */
public final class CityStore {

    private static final CityStore INSTANCE = new CityStore();

    /** A position, as read from {@link #getDriverLocation()}. */
    public static final class Location {
        public final double lat;
        public final double lng;

        public Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    private int cityId;
    private Location driverLocation;

    private CityStore() {
    }

    public static CityStore getInstance() {
        return INSTANCE;
    }

    public static CityStore get() {
        return INSTANCE;
    }

    public void update(int cityId, double lat, double lng) {
        this.cityId = cityId;
        this.driverLocation = new Location(lat, lng);
    }

    public int getCityId() {
        return cityId;
    }

    public int cityId() {
        return cityId;
    }

    /** Null until a position is known. */
    public Location getDriverLocation() {
        return driverLocation;
    }

    public double getLat() {
        return driverLocation == null ? 0 : driverLocation.lat;
    }

    public double getLng() {
        return driverLocation == null ? 0 : driverLocation.lng;
    }

    public double lat() {
        return getLat();
    }

    public double lng() {
        return getLng();
    }

    public double getLatitude() {
        return getLat();
    }

    public double getLongitude() {
        return getLng();
    }

    /** 1 while a position is known, else 0. */
    public int locateSwitch() {
        return driverLocation == null ? 0 : 1;
    }
}

package com.didi.sdk.business.api;

/** The map service's types: a place, navigation facts and a recommended spot. */
public interface MapServiceProvider {

    /** A place of an order. */
    class Poi {
        public double lat;
        public double lng;
        public String name;
    }

    /** What navigation to a place needs. */
    class NavInfo {
        public double lat;
        public double lng;
        public String title;
    }

    /** A recommended spot to drive to. */
    class Recommend extends NavInfo {
        /**
         * type and extra are fixed at construction. lat, lng and title stay public and can be
         * changed.
         */
        public final int type;
        public final Object extra;

        /**
         * Boxed coordinates accept null, which becomes 0.
         */
        public Recommend(Double lat, Double lng, String title, int type, Object extra) {
            this.lat = lat == null ? 0 : lat;
            this.lng = lng == null ? 0 : lng;
            this.title = title;
            this.type = type;
            this.extra = extra;
        }
    }
}

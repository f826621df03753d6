package com.didi.sdk.business.api;

/** A toggle as the business modules read it, from ToggleListenerBuilder. */
public interface ToggleApi {

    interface Toggle {
        /** Whether the toggle is on; a toggle nobody set is off. */
        boolean allow();

        boolean isAllow();

        boolean isEnabled();

        /** The toggle's parameters. */
        Params getParams();

        /** The parameters of the experiment group this driver is in. */
        Params getExperiment();
    }

    /** Named parameters; a missing one, or one of another type, gives the default. */
    interface Params {
        <T> T getParam(String key, T defaultValue);

        int getInt(String key, int defaultValue);

        /**
         * The overload follows the default's type: an int default gives an int, a String default
         * gives a String.
         */
        int getValue(String key, int defaultValue);

        String getValue(String key, String defaultValue);
    }
}

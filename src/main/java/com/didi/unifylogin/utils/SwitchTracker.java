package com.didi.unifylogin.utils;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.HashMap;
import java.util.Map;

/** One login analytics event. */
public class SwitchTracker {
    private final String event;
    private final Map<String, Object> params = new HashMap<>();

    public SwitchTracker(String event) {
        this.event = event;
    }

    /**
     * A repeated key keeps its last value. Returns this so calls can be chained.
     */
    public SwitchTracker addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        OmegaSDK.trackEvent(event, params);
    }

    /**
     * Same as send(); every call sends the event again with the current params.
     */
    public void track() {
        send();
    }
}

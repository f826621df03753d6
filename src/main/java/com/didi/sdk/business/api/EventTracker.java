package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** Hands tracking events, with the common parameters added, to the analytics tracker. */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private final Map<String, Object> commonParams = new HashMap<>();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void addCommonParam(String key, Object value) {
        commonParams.put(key, value);
    }

    public void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Map<String, Object> attrs = new HashMap<>(commonParams);
        if (params != null) {
            attrs.putAll(params);
        }
        OmegaSDK.trackEvent(eventId, attrs);
    }

    public void trackEventWithParams(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    public void track(String eventId) {
        trackEvent(eventId, null);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    /** The tracker's id for this install: the omega id common parameter, if one was added. */
    public String getOmegaId() {
        Object id = commonParams.get("omega_id");
        return id == null ? null : id.toString();
    }

    public String getPageName(FragmentActivity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}

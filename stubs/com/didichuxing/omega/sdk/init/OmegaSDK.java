// Stand-in for the analytics tracker com.didichuxing.omega.sdk.init.OmegaSDK: keeps the tracked events in memory to read back.
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.analysis.OMGUserStateSetting;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

    private static final int MAX_KEPT_EVENTS = 1000;
    private static final LinkedList<Event> EVENTS = new LinkedList<>();
    private static volatile OMGUserStateSetting.OMGUserState userState;

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    /** The label is a description of the event; the kept event holds its id and attributes. */
    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        trackEvent(eventId, attrs);
    }

    public static void trackEvent(Event event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
            if (EVENTS.size() > MAX_KEPT_EVENTS) {
                EVENTS.removeFirst();
            }
        }
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getTrackedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void setUserState(OMGUserStateSetting.OMGUserState state) {
        userState = state;
    }

    public static OMGUserStateSetting.OMGUserState getUserState() {
        return userState;
    }
}

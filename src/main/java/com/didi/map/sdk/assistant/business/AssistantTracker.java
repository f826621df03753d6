package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.HashMap;
import java.util.Map;

/** The voice assistant's analytics events, sent through the analytics SDK. */
public class AssistantTracker {
    public static EventBuilder event(String name) {
        return new EventBuilder(name);
    }

    public static class EventBuilder {
        private final String name;
        /**
         * A repeated key keeps only the last value put for it.
         */
        private final Map<String, Object> params = new HashMap<>();

        EventBuilder(String name) {
            this.name = name;
        }

        public EventBuilder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void send() {
            // send() may run more than once, and each call tracks the same name and params again.
            OmegaSDK.trackEvent(name, params);
        }
    }
}

/*
 * Implements Tracker over Omega: track copies the params into a fresh OmegaEventBuilder and sends
 * it, while createEvent and createBuilder only construct objects.
 */
package com.didi.payment.base.twohundredeighteenezdithd;

import android.text.TextUtils;

import java.util.Map;

/**
 * omega 事件统计
 */

class OmegaTracker implements Tracker {

    private static final String TAG = "PayOmegaTracker";

    @Override
    public void track(String eventName, Map<String, Object> params) {
        if (TextUtils.isEmpty(eventName)) return;

        // A null map sends nothing, but an empty map still sends the bare event.
        if (params != null) {
            createBuilder(eventName).putAll(params).track();
        }
    }

    @Override
    public OmegaEvent createEvent(String system, String module, String event) {
        return new OmegaEvent(system, module, event);
    }

    @Override
    public OmegaEventBuilder createBuilder(String eventName) {
        return new OmegaEventBuilder(eventName);
    }
}

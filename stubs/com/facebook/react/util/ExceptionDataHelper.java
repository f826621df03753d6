// Stand-in for React Native's com.facebook.react.util.ExceptionDataHelper: the report's "extraData" as JSON text.
package com.facebook.react.util;

import com.facebook.react.bridge.ReadableMap;

import org.json.JSONObject;

import java.util.Map;

public final class ExceptionDataHelper {
    public static final String EXTRA_DATA_FIELD = "extraData";

    private ExceptionDataHelper() {
    }

    /** Null when the report has no extra data. */
    public static String getExtraDataAsJson(ReadableMap data) {
        if (data == null || !data.hasKey(EXTRA_DATA_FIELD)) {
            return null;
        }
        Object extra = data.get(EXTRA_DATA_FIELD);
        if (extra instanceof Map) {
            return new JSONObject((Map<?, ?>) extra).toString();
        }
        return extra == null ? null : JSONObject.quote(extra.toString());
    }
}

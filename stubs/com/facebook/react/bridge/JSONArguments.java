// Stand-in for React Native's com.facebook.react.bridge.JSONArguments: JSON objects as the plain maps of these stand-ins.
package com.facebook.react.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class JSONArguments {

    private JSONArguments() {
    }

    public static WritableMap fromJSONObject(JSONObject object) throws JSONException {
        WritableNativeMap map = new WritableNativeMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, convert(object.get(key)));
        }
        return map;
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return fromJSONObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            WritableArray list = Arguments.createArray();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}

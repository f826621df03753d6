/*
 * Parses JSON into the given class, creating a fresh Gson each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson2(String json, Class<T> c) {
        return new Gson().fromJson(json, c);
    }
}

package com.didi.tools.performance.scheme.util;

import com.google.gson.Gson;

public class JsonUtils {
    /**
     * One Gson shared by all calls; Gson instances keep no per-call state and are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

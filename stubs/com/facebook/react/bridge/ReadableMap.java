// Stand-in for React Native's com.facebook.react.bridge.ReadableMap, as a plain Java map (the real one needs native code).
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public interface ReadableMap extends Map<String, Object> {

    boolean hasKey(String name);

    String getString(String name);

    boolean getBoolean(String name);

    ReadableMap getMap(String name);

    ReadableArray getArray(String name);

    default HashMap<String, Object> toHashMap() {
        return new HashMap<>(this);
    }
}

// Stand-in for React Native's com.facebook.react.bridge.Arguments: makes the plain Java maps and lists of these stand-ins.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;

public final class Arguments {

    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new ListArray();
    }

    /** Copies the bundle's entries, nested bundles as nested maps. */
    public static WritableMap fromBundle(Bundle bundle) {
        // Values other than bundles stay unconverted, unlike React Native's fromBundle.
        WritableNativeMap map = new WritableNativeMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value instanceof Bundle ? fromBundle((Bundle) value) : value);
        }
        return map;
    }

    private static final class ListArray extends ArrayList<Object> implements WritableArray {
    }
}

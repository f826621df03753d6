// Stand-in for the map utilities' null-safe equality.
package com.didi.hawaii.utils;

public final class EqualUtils {
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

// Stand-in for the map utilities' clock.
package com.didi.hawaii.utils;

public final class HWSystem {
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}

package com.didi.sdk.util;

import android.content.res.Resources;

/** Facts of this device's screen. */
public class SystemUtil {
    /**
     * Read from system resources, so no context is needed; the value is in pixels.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

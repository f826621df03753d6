package com.peltelin.driver.util;

import android.content.Context;

/** Looks up a system service by name. */
public final class SystemServiceHelper {
    private SystemServiceHelper() {
    }

    public static Object getSystemService(Context context, String name) {
        // Uses the given context as it is, and exceptions reach the caller.
        return context.getSystemService(name);
    }
}

package com.didi.sdk.util;

import com.didi.sdk.tools.utils.ThreadUtils;

/** Posts work to the main thread; served by ThreadUtils. */
public class UiThreadHandler {
    /**
     * Same main handler as ThreadUtils.post; the task runs later, never inline.
     */
    public static void post(Runnable runnable) {
        ThreadUtils.post(runnable);
    }
}

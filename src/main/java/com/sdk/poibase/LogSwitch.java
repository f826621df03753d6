package com.sdk.poibase;

import com.didichuxing.apollo.sdk.Apollo;

/** Whether MapLog also sends its lines to the remote logger: the toggle "poibase_remote_log", off by default. */
public class LogSwitch {
    public static boolean isRemoteLogEnabled() {
        // The toggle is asked on each call rather than cached here.
        return Apollo.getToggle("poibase_remote_log", false).allow();
    }
}

/*
 * Reports whether one bundle download succeeded and how long it took, using a tracker with the
 * default page and module fields.
 */
package com.didi.drn.download.pkg.utils

import android.os.SystemClock

/**
 * startTime must come from SystemClock.uptimeMillis, since the duration subtracts it from that
 * same clock; for example, a start of 1000 and an end of 1350 gives 350 ms.
 */
fun trackBundleManagerDownload(success: Boolean, startTime: Long) {
    BundleTrackProvider.getTrackConfig().track(
        BundleTrackProvider.changeEngineModel(
            "drn_bundle_download",
            "bundle\u7ba1\u7406\u4e0b\u8f7d\u6027\u80fd",
            success,
            "end",
            SystemClock.uptimeMillis() - startTime
        )
    )
}

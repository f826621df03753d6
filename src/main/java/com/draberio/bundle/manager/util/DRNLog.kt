package com.draberio.bundle.manager.util

import com.didi.drn.util.Logger

/** Log lines of the bundle manager, written to the DRN log sink. */
object DRNLog {
    private const val TAG = "BundleManager"

    fun log(msg: String) = Logger.log(TAG, msg)

    /**
     * info and log write the same way, under the same tag.
     */
    fun info(msg: String) = Logger.log(TAG, msg)
}

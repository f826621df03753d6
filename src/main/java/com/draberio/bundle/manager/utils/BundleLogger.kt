package com.draberio.bundle.manager.utils

import com.draberio.bundle.manager.util.DRNLog

/** The batch processor's name for [DRNLog]. */
object BundleLogger {
    fun info(msg: String) = DRNLog.info(msg)

    /**
     * debug and info both reach the same sink through DRNLog.
     */
    fun debug(msg: String) = DRNLog.log(msg)
}

package com.didi.drn.download.pkg.utils

import com.didi.drn.util.Logger

/** Log lines of the bundle download, written to the DRN log sink. */
object Logger2 {
    private const val TAG = "DRNDownload"

    fun log(msg: String) = Logger.log(TAG, msg)

    fun info(msg: String) = Logger.log(TAG, msg)

    fun i(msg: String) = Logger.log(TAG, msg)

    /**
     * Only error goes through loge; log, info and i all write the same plain line.
     */
    fun error(msg: String) = Logger.loge(TAG, msg)
}

/** The file utils' name for [Logger2]. */
object LogUtils {
    fun info(msg: String) = Logger2.info(msg)

    fun error(msg: String) = Logger2.error(msg)
}

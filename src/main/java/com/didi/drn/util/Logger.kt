/*
 * Sends log messages through one replaceable DRNLogger; until setLogger gets a non-null logger,
 * every message is discarded.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {

    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
            //do nothing
        }
    }


    /**
     * A null argument keeps the current logger and does not reset it.
     */
    fun setLogger(logger: DRNLogger?) {
        logger?.also {
            this.logger = it
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    fun log(tag: String, msg: String) {
        logger.log("[ DRN ] " + tag + ":-- " + msg)
    }

    /**
     * Formats exactly like log(tag, msg), so errors reach the same sink.
     */
    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] " + tag + ":-- " + msg)
    }
}

package com.didi.drn.util

/**
 * The name the DRN files log through; it writes to [Logger], the SDK's log sink.
 */
object Logger2 {
    /**
     * Logs without a tag; logWithTag passes its tag through unchanged.
     */
    fun log(msg: String) = Logger.log(msg)

    fun logWithTag(tag: String, msg: String) = Logger.log(tag, msg)
}

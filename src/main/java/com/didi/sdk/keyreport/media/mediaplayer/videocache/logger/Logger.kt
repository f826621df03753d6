package com.didi.sdk.keyreport.media.mediaplayer.videocache.logger

import java.util.Date

/** Logger of the video cache; "{}" in a message is a placeholder. */
interface Logger {
    fun warn(msg: String)
    fun warn(msg: String, e: Exception)
    fun warn(msg: String, add: String)
    fun warn(msg: String, date: Date, path: String)
    fun info(msg: String)
    fun error(msg: String)
    fun error(msg: String, e: Exception)
    /**
     * A Kotlin Exception argument picks the Exception overload, as the more specific one.
     */
    fun error(msg: String, e: Throwable)
    fun debug(msg: String)
}

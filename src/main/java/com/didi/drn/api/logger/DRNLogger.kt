/*
 * Declares the single call the SDK uses to print a log message.
 */
package com.didi.drn.api.logger

/**
 * SDK日志打印
 *
 */
interface DRNLogger {
    fun log(msg: String)
}

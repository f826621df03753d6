/*
 * Sets the logger's default tag and a main log file name, "default_main", built from it.
 */
package com.didi.sdk.foundation.logger

internal const val DEFAULT_LOG_TAG = "default"
internal const val DEFAULT_LOG_FILE = "${DEFAULT_LOG_TAG}_main"

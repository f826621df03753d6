package com.didi.sdk.business.core.home.util

/** Marks the order-selector button as prepared, until opening the selector releases it. */
object HomeV2Util {
    /**
     * One flag for the whole process; only prepare and release change it.
     */
    var prepared = false
        private set

    fun prepare() {
        prepared = true
    }

    fun release() {
        prepared = false
    }
}

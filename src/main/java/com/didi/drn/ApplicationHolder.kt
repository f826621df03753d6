package com.didi.drn

import android.app.Application

/**
 * Holds the Application that DRN was started with; null until the host sets it.
 */
object ApplicationHolder {
    /**
     * Each setApplication call replaces the previous value, so callers of getApplication must
     * handle null.
     */
    private var application: Application? = null

    fun setApplication(application: Application) {
        this.application = application
    }

    fun getApplication(): Application? = application
}

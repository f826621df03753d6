package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.business.api.upgrade.BusinessInfo

/** The upgrade info a business provides; this app provides none, so the built-in one is used. */
class BusinessInfoProvider private constructor() {

    /**
     * Always null, whatever the app, so callers must handle the null.
     */
    fun getBusinessInfo(app: Application): BusinessInfo? = null

    companion object {
        private val INSTANCE = BusinessInfoProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

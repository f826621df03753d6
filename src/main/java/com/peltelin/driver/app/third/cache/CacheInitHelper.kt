package com.peltelin.driver.app.third.cache

import android.app.Application
import com.didi.sdk.business.api.KVStorageManager

/** Sets up the app's key-value stores. */
object CacheInitHelper {

    @JvmStatic
    fun init(app: Application) {
        KVStorageManager.getInstance().init(app)
    }
}

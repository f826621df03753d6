package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.tools.utils.ktx.appContext

/** Named key-value storages kept in the app's shared preferences. */
object KVStorageService {
    @JvmStatic
    fun getProvider(): Provider = Provider

    object Provider {
        /**
         * Uses the same file per name as KVStorageFactory and KVStorageManager, so all three share
         * the data for a name.
         */
        fun getStorage(name: String): Storage = Storage(appContext.getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    class Storage(private val prefs: SharedPreferences) {
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }
}

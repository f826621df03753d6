package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.tools.utils.ktx.appContext

/** Named key-value stores, kept in the app's shared preferences. */
class KVStorageFactory private constructor() {
    class Storage(private val prefs: SharedPreferences) {
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) {
            // apply writes to disk in the background; the new value can be read at once.
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    /**
     * A new Storage on each call, but SharedPreferences returns one instance per name, so Storages
     * of the same name share their data.
     */
    fun getStorage(name: String): Storage = Storage(appContext.getSharedPreferences(name, Context.MODE_PRIVATE))

    companion object {
        private val instance = KVStorageFactory()

        @JvmStatic
        fun getInstance(): KVStorageFactory = instance
    }
}

package com.didi.sdk.business.api

import android.content.Context
import android.content.SharedPreferences

/** The app's named key-value stores, each kept in its own SharedPreferences file. */
class KVStorageManager private constructor() {

    private var context: Context? = null

    fun init(context: Context) {
        // Keeps the application context, not an activity, so no activity is held past its life.
        this.context = context.applicationContext
    }

    fun getStorage(name: String): KVStorageServiceProvider.Storage {
        // Before init, falls back to ContextProvider's app. If neither is set, the call throws.
        val app = context ?: ContextProvider.getInstance().appContext
        return PrefsStorage(app.getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    private class PrefsStorage(private val sp: SharedPreferences) : KVStorageServiceProvider.Storage {
        override fun getBoolean(key: String, defValue: Boolean) = sp.getBoolean(key, defValue)
        override fun getInt(key: String, defValue: Int) = sp.getInt(key, defValue)
        /**
         * apply writes in the background; the value can be read at once.
         */
        override fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
        override fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    }

    companion object {
        private val INSTANCE = KVStorageManager()

        @JvmStatic
        fun getInstance(): KVStorageManager = INSTANCE
    }
}

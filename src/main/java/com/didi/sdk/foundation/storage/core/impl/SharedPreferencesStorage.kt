package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.foundation.storage.twohundredeighteenbrycsi.LogHelper

/** A named store in a SharedPreferences file. Writes are applied in the background. */
class SharedPreferencesStorage(
    private val name: String,
    context: Context,
    private val enableStringSetOptimized: Boolean,
    private val systemLog: Boolean
) : KVStorageServiceProvider.KVStorage {
    /**
     * MODE_PRIVATE limits the file to this app; each store name is its own file.
     */
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)
    override fun putBoolean(key: String, value: Boolean) = edit(key) { putBoolean(key, value) }
    override fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)
    override fun putInt(key: String, value: Int) = edit(key) { putInt(key, value) }
    override fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    override fun putString(key: String, value: String?) = edit(key) { putString(key, value) }

    private inline fun edit(key: String, block: android.content.SharedPreferences.Editor.() -> Unit) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the value, but a crash before the write can lose it.
        prefs.edit().apply(block).apply()
        // Only the key is logged, never the value.
        LogHelper.d(TAG, "$name put $key", systemLog)
    }

    private companion object {
        const val TAG = "SharedPreferencesStorage"
    }
}

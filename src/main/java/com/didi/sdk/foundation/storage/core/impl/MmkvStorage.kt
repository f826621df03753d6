package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.foundation.storage.twohundredeighteenbrycsi.LogHelper
import com.tencent.mmkv.MMKV

/** A named store in MMKV (KVStorageFactory.init has initialized it). */
class MmkvStorage(private val name: String, context: Context, private val systemLog: Boolean) :
    KVStorageServiceProvider.KVStorage {
    /**
     * Opened by name, so two instances with the same name share one store.
     */
    private val kv = MMKV.mmkvWithID(name)

    override fun getBoolean(key: String, defValue: Boolean) = kv.decodeBool(key, defValue)
    override fun putBoolean(key: String, value: Boolean) = log(key, kv.encode(key, value))
    override fun getInt(key: String, defValue: Int) = kv.decodeInt(key, defValue)
    override fun putInt(key: String, value: Int) = log(key, kv.encode(key, value))
    override fun getString(key: String, defValue: String?): String? = kv.decodeString(key, defValue)
    override fun putString(key: String, value: String?) =
        log(key, if (value == null) true.also { kv.removeValueForKey(key) } else kv.encode(key, value))

    private fun log(key: String, ok: Boolean) {
        // Only failed writes are logged. Reads are not checked.
        if (!ok) LogHelper.e(TAG, "$name put $key failed", null, systemLog)
    }

    private companion object {
        const val TAG = "MmkvStorage"
    }
}

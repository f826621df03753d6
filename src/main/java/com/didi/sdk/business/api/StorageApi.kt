package com.didi.sdk.business.api

/** The storage service: named key-value stores. */
interface StorageApi {
    interface KVStorage {
        /**
         * Only getBoolean has a default for defValue. The other getters need one passed.
         */
        fun getBoolean(key: String, defValue: Boolean = false): Boolean
        fun putBoolean(key: String, value: Boolean)
        fun getInt(key: String, defValue: Int): Int
        fun putInt(key: String, value: Int)
        /**
         * May return null, for example when the default given is null.
         */
        fun getString(key: String, defValue: String?): String?
        fun putString(key: String, value: String?)
    }

    /** A store kept under its own name. */
    interface ScopedKVStorage : KVStorage

    fun setConfig(settings: ApiSettings)
    fun getConfig(): ApiSettings
    fun create(scope: String): KVStorage
    fun create(scope: String, useDefault: Boolean): KVStorage
    fun createScoped(scope: String): ScopedKVStorage
    fun createScoped(scope: String, useDefault: Boolean): ScopedKVStorage
}

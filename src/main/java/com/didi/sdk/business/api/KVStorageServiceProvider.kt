package com.didi.sdk.business.api

/** Provides the named key-value stores. */
interface KVStorageServiceProvider {
    /**
     * The same contract as StorageApi.ScopedKVStorage, under this name.
     */
    interface KVStorage : StorageApi.ScopedKVStorage

    /** One named key-value store. */
    interface Storage {
        /**
         * A key that is absent reads as defValue.
         */
        fun getBoolean(key: String, defValue: Boolean): Boolean
        fun getInt(key: String, defValue: Int): Int
        fun putBoolean(key: String, value: Boolean)
        fun putInt(key: String, value: Int)
    }
}

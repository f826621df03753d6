package com.didi.sdk.business.api

import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory

/** Named key-value stores, made by the storage factory. */
class KVStorageServices private constructor() {
    /**
     * Each call builds a new factory; what create gives for a name used before is up to the
     * factory.
     */
    fun get(name: String): KVStorageServiceProvider.KVStorage = KVStorageFactory().create(name)

    companion object {
        private val instance = KVStorageServices()

        @JvmStatic
        fun getInstance() = instance
    }
}

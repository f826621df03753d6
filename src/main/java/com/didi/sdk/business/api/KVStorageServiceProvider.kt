package com.didi.sdk.business.api

/** Provides the named key-value stores. */
interface KVStorageServiceProvider {
    interface KVStorage : StorageApi.ScopedKVStorage
}

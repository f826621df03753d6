package com.didi.sdk.business.api

/** Key-value storage, reached under this name; the same storages as ServiceManager's. */
object KVStorageService {
    @JvmStatic
    fun getProvider() = ServiceManager.getKVStorageServiceProvider()
}

package com.didi.sdk.business.api

/** Key-value storage reached under this name; the same storages as KVStorageService's. */
object KVStorageServiceManager {
    /**
     * Returns the same Provider object, so both names reach the same storages.
     */
    @JvmStatic
    fun getProvider(): KVStorageService.Provider = KVStorageService.getProvider()
}

/*
 * Two `create` overloads return a named `KVStorage`, with optional system logging.
 */
package com.didi.sdk.foundation.storage.core.kvfactory

import com.didi.sdk.business.api.KVStorageServiceProvider.KVStorage

interface KVStorageFactoryI {
    fun create(name: String): KVStorage

    fun create(name: String, systemLog: Boolean): KVStorage
}

/*
 * Implements StorageApi by handing each call to KVStorageFactory. Config reads and writes go to
 * the factory's static methods, so all instances share one setting. Every create call builds a new
 * factory and returns its ScopedKVStorage.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.ApiSettings;
import com.didi.sdk.business.api.StorageApi;
import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory;
import com.didichuxing.foundation.spi.annotation.AutoRegister;

/**
 * The annotation registers this class under the StorageApi interface.
 */
@AutoRegister(api = StorageApi.class)
public class StorageApiImpl implements StorageApi {

    @Override
    public void setConfig(ApiSettings settings) {
        KVStorageFactory.setConfig(settings);
    }

    @Override
    public ApiSettings getConfig() {
        return KVStorageFactory.getConfig();
    }

    @Override
    public KVStorage create(String scope) {
        // Both create overloads delegate to createScoped, so they return the same ScopedKVStorage,
        // typed as KVStorage.
        return createScoped(scope);
    }

    @Override
    public KVStorage create(String scope, boolean useDefault) {
        return createScoped(scope, useDefault);
    }

    @Override
    public ScopedKVStorage createScoped(String scope) {
        // A new factory is built on every call, but config lives statically in KVStorageFactory
        // rather than in the instance.
        return new KVStorageFactory().create(scope);
    }

    @Override
    public ScopedKVStorage createScoped(String scope, boolean useDefault) {
        return new KVStorageFactory().create(scope, useDefault);
    }
}

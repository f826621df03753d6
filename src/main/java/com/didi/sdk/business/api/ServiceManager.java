package com.didi.sdk.business.api;

import com.didichuxing.foundation.spi.ServiceLoader;

/** Hands out the services that the service loader finds registered under META-INF/services. */
public final class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /** The first registered provider of the service, or null when none is registered. */
    public static <T> T getService(Class<T> service) {
        return ServiceLoader.load(service).get();
    }

    /**
     * Always the same KVStorageProvider.
     */
    public static KVStorageProvider getKVStorageProvider() {
        return KVStorageProvider.INSTANCE;
    }

    /** Named key-value stores, made by the StorageApi that the service loader finds. */
    public static final class KVStorageProvider {

        static final KVStorageProvider INSTANCE = new KVStorageProvider();

        public StorageApi.KVStorage getStorage(String name) {
            // The StorageApi is looked up again on every call.
            return getService(StorageApi.class).create(name);
        }
    }
}

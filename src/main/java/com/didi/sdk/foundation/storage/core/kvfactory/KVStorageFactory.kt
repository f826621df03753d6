/*
 * Builds named key-value stores backed by MMKV or SharedPreferences, choosing the backend from a
 * config held in the companion object. The `init` method stores that config once, initializes MMKV
 * and sets the `initialized` flag. Each `create` call first runs `ensureInitConfig`, which builds
 * a default config if neither `init` nor `setConfig` ran. The default picks storage type 1 on API
 * 29 and 30 and type 2 otherwise.
 */
package com.didi.sdk.foundation.storage.core.kvfactory

import android.app.Application
import android.os.Build
import android.util.Log
import com.didi.sdk.business.api.ApiSettings
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.KVStorageConfig
import com.didi.sdk.business.api.KVStorageServiceProvider.KVStorage
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage
import com.didi.sdk.foundation.storage.twohundredeighteenbrycsi.LogHelper
import com.tencent.mmkv.MMKV

class KVStorageFactory: KVStorageFactoryI {

    /**
     * Delegates with system logging off.
     */
    override fun create(name: String): KVStorage {
        return create(name, false)
    }

    override fun create(name: String, systemLog: Boolean): KVStorage {
        // Must come before reading `config`, which is lateinit and throws until assigned.
        ensureInitConfig()

        // storage type 2 selects MMKV, anything else SharedPreferences
        return if (config.storageType == 2) {
            MmkvStorage(
                name,
                config
                    .app.applicationContext, systemLog
            ).apply {
                LogHelper.instance.d(TAG, "create MmkvStorage: $name", systemLog)
            }
        } else {
            // Taken for every type other than 2, for example type 1 from the default config on API
            // 29 or 30.
            SharedPreferencesStorage(
                name,
                config
                    .app.applicationContext,
                enableStringSetOptimized = config.enableStringSetOptimized,
                systemLog
            ).apply {
                LogHelper.instance.d(TAG, "create SharedPreferencesStorage: $name", systemLog)
            }
        }
    }

    companion object {
        private const val TAG = "KVStorageFactory"
        /**
         * Read without the lock in `init`'s callers and `isLogEnabled`, so the write in `init`
         * must be visible to other threads.
         */
        @Volatile
        private var initialized: Boolean = false
        @JvmStatic
        @Synchronized
        fun init(config: KVStorageConfig) {
            // Only the first call takes effect, so a later config passed to `init` or `setConfig`
            // is ignored.
            if (!initialized) {
                Log.d(TAG, "KVStorageFactory init")
                // apply config
                this.config = config
                // init mmkv
                Log.d(TAG, "KVStorageFactory mmkv init: " + MMKV.initialize(config.app.applicationContext))
                // Set last, so the flag turns true only after `config` is assigned and MMKV is
                // initialized.
                initialized = true
            }
        }

        @JvmStatic
        fun constructDefaultConfig(): KVStorageConfig {
            val app: Application = ContextProviderService.getInstance().app
            val debug: Boolean = AppInfoService.getInstance().isDebug
            // 安卓 11 即 API 30
            val storageType: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // API 29 or 30 gives 1, so `create` builds SharedPreferences. Any other level, for
                // example 33, gives 2, which means MMKV.
                1
            } else {
                2
            }
            return KVStorageConfig(app, debug, storageType, true)
        }

        /**
         * Accessing this before `init` throws `UninitializedPropertyAccessException`.
         */
        @JvmStatic
        lateinit var config: KVStorageConfig

        /** StorageApi's settings are a KVStorageConfig; they apply as init does. */
        @JvmStatic
        fun setConfig(settings: ApiSettings) = init(settings as KVStorageConfig)

        /**
         * Returns the companion object itself.
         */
        @JvmStatic
        fun getInstance() = this

        /** System logs are on for a debug config. */
        fun isLogEnabled() = initialized && config.debug

        private fun ensureInitConfig() {
            // Two threads may both pass this check and build defaults, but `init` is synchronized
            // and rechecks the flag, so only one config is applied.
            if (!initialized) {
                init(constructDefaultConfig())
            }
        }
    }
}

/*
 * Holds the process-wide instance pools: a five-entry cache of instance info and a pool of
 * prepared React hosts. Hosts go back into the prepared pool through releasePrepareReactInstance
 * and are handed out only to multi-module loads.
 */
package com.didi.drn.instancepool

import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.impl.PrepareReactInstancePool
import com.didi.drn.util.Logger2
import com.facebook.react.ReactHost

object DRNInstanceCacheManager {
    private val TAG = "DRNInstanceCacheManager"

    /**
     * 固定大小的实例缓存池
     */
    private val sReactInstanceCachePool = ReactInstanceCachePool(5)

    private val sPrepareReactInstancePool = PrepareReactInstancePool()

    /**
     * A single shared placeholder is stored as the value for every cached key.
     */
    internal val PRESENT = Any()

    fun releasePrepareReactInstance(instance: ReactHost) {
        sPrepareReactInstancePool.release(instance)
    }

    fun cacheReactInstance(instance: DRNInstanceInfo) {
        sReactInstanceCachePool.cacheReactInstance(instance)
    }

    fun getCachedReactInstanceIfExist(info: DRNInstanceInfo): ReactHost? {
        if (info.config.loadMode == DRNInstanceConfig.DRNInstanceLoadMode.MULTI_MODULE) {
            val instance = sPrepareReactInstancePool.acquire()
            if (instance != null) {
                // The container is told the engine was preloaded only when a host was actually
                // taken from the pool.
                info.container?.onEngineState(DRNInstanceState.PRELOAD)
            }
            Logger2.logWithTag(TAG, "return prepare ReactInstance, $instance")
            return instance
        } else {
            return null
        }
    }
}

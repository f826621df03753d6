/*
 * Caches instance info as keys of a size-limited map, with the shared placeholder as each value.
 */
package com.didi.drn.instancepool

import com.didi.drn.datamodel.BundleKey
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.util.FixedSizeCacheMap
import com.facebook.react.ReactInstanceManager

/**
 * 基于FixedSizeCacheMap的固定大小的cache池，
 * 这个类的put操作通过cacheReactInstance方法透出
 */
class ReactInstanceCachePool(private val maxSize: Int) :
    FixedSizeCacheMap<DRNInstanceInfo, Any>(maxSize) {

    /**
     * The put goes through the inherited fixed-size map, whose limit is the maxSize given at
     * construction.
     */
    fun cacheReactInstance(instance: DRNInstanceInfo) {
        this.put(instance, DRNInstanceCacheManager.PRESENT)
    }

    /**
     * Yields null whatever key is passed.
     */
    fun acquireReactInstance(key: BundleKey): ReactInstanceManager? {
        return null
    }


}

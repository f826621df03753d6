package com.didi.drn.impl

import com.didi.drn.api.pool.Pool
import com.facebook.react.ReactHost

/**
 * Pre-warmed engine hosts waiting for a page; each is handed out once.
 */
class PrepareReactInstancePool : Pool<ReactHost> {
    private val instances = ArrayDeque<ReactHost>()

    /**
     * Hosts are handed out first in, first out. An empty pool returns null.
     */
    @Synchronized
    override fun acquire(): ReactHost? = instances.removeFirstOrNull()

    @Synchronized
    override fun release(instance: ReactHost): Boolean {
        // A host already in the pool is refused, so it cannot be queued and handed out twice.
        if (instance in instances) return false
        instances.addLast(instance)
        return true
    }

    @Synchronized
    override fun size(): Int = instances.size

    @Synchronized
    override fun destroy(size: Int) {
        // Hosts are dropped from the front, oldest first. Asking for more than the pool holds
        // removes them all.
        repeat(minOf(size, instances.size)) { instances.removeFirst() }
    }
}

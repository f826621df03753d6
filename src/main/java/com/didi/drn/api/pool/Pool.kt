package com.didi.drn.api.pool

/**
 * An object pool. Allows retrieving ([acquire])
 * and returning ([release]) instances.
 *
 */
interface Pool<T> {

    /**
     * @return The requested instance or null in the case where the pool contains no more objects.
     */
    fun acquire(): T?

    /**
     * @param instance The instance to be released back into the pool
     * @return Whether the instance was successfully placed into the pool
     */
    fun release(instance: T): Boolean

    /**
     * @return Current size of pool
     */
    fun size(): Int

    /**
     * Destroys pooled instances according to [size].
     */
    fun destroy(size: Int)
}

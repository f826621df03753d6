package com.didi.onehybrid.util.pool

import com.didi.onehybrid.api.twohundredeighteenefbwtrode.Pool

/**
 * A pool holding at most capacity instances; released instances are handed out oldest first.
 */
abstract class FusionPool<T>(private var capacity: Int) : Pool<T> {
    private val instances = ArrayDeque<T>()

    @Synchronized
    override fun acquire(): T? = instances.removeFirstOrNull()

    @Synchronized
    override fun release(instance: T): Boolean {
        // A full pool or an instance already held is refused, so nothing is pooled twice.
        if (instances.size >= capacity || instance in instances) return false
        instances.addLast(instance)
        return true
    }

    @Synchronized
    override fun resize(size: Int) {
        capacity = size
        // Shrinking drops the oldest instances first; a negative size empties the pool and refuses
        // every release.
        trimToSize(size)
    }

    @Synchronized
    override fun size(): Int = instances.size

    @Synchronized
    fun trimToSize(size: Int) {
        while (instances.size > maxOf(size, 0)) instances.removeFirst()
    }
}

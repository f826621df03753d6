package com.didi.onehybrid.util.gc

/**
 * Runs its callbacks after each garbage collection: a sentinel object that nothing holds is
 * finalized by the collector and puts a new one in its place.
 */
object GcWatcher {
    private val callbacks = mutableListOf<Runnable>()

    init {
        Sentinel()
    }

    fun register(callback: Runnable) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    private class Sentinel {
        protected fun finalize() {
            // Callbacks run on the finalizer thread, on a copy, outside the lock.
            synchronized(callbacks) { callbacks.toList() }.forEach { it.run() }
            // The new sentinel is left unreferenced, so the next collection finalizes it again.
            Sentinel()
        }
    }
}

package com.didi.drn.util

/**
 * A map that keeps at most maxSize entries and drops the least recently used one beyond that.
 */
open class FixedSizeCacheMap<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>(maxSize, 0.75f, true) {
    /**
     * This runs after each insert. Access order is true, so reading an entry also makes it recent.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}

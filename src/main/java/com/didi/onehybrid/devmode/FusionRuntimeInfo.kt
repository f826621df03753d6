package com.didi.onehybrid.devmode

/** Counts the page's resource cache hits and misses. */
class FusionRuntimeInfo {
    /**
     * The counts change only through onCacheHit and onCacheMiss.
     */
    var cacheHits = 0
        private set
    var cacheMisses = 0
        private set

    fun onCacheHit(url: String) {
        cacheHits++
    }

    fun onCacheMiss(url: String) {
        cacheMisses++
    }
}

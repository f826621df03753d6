package com.didi.sdk.util.collection

/** Null-safe collection checks. */
object CollectionUtil {
    /**
     * Null and an empty collection both count as empty.
     */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}

package com.didi.sdk.util.collection

/**
 * Same check as CollectionUtil.isEmpty: null counts as empty.
 */
object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}

/*
 * Contract for a resizable object pool: acquire may return null, and release reports success as a
 * Boolean.
 */
package com.didi.onehybrid.api.twohundredeighteenefbwtrode

interface Pool<T> {
    fun acquire(): T?
    fun release(instance: T):Boolean
    fun resize(size: Int)
    fun size(): Int
}

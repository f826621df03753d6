/*
 * Holds a cached order and its prolonged duration, and reports whether an update changed either
 * one. Both fields are volatile, so a write on one thread is visible to readers on other threads.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(orderInfo: NOrderInfo, prolongedDuration: Long) : Serializable {

    @Volatile
    var orderInfo: NOrderInfo

    @Volatile
    var prolongedDuration: Long

    init {
        this.orderInfo = orderInfo
        this.prolongedDuration = prolongedDuration
    }

    /**
     * Copies the record flag and status of [info] into the cached order; returns whether the order status differed.
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // The status is compared before the copy below, because after the copy it would always
        // read as unchanged.
        val orderStatusChanged = this.orderInfo.getOrderStatus() != info.getOrderStatus()
        // If the cached order has no mRecordInfo, no flag is copied; a null incoming mRecordInfo
        // writes null.
        this.orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        this.orderInfo.mStatus = info.mStatus
        return orderStatusChanged
    }

    /**
     * Always stores the new value. For example, cached 300 with new 300 returns false, and new 600
     * returns true.
     */
    fun updateDuration(duration: Long): Boolean {
        val changed = this.prolongedDuration != duration
        this.prolongedDuration = duration
        return changed
    }
}

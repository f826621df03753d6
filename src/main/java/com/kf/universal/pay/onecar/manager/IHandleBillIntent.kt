/*
 * Contract for receivers that handle one bill intent of type T.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleBillIntent<T> {

    /**
     * 处理BillIntent
     */
    fun handleBillIntent(intent: T)
}

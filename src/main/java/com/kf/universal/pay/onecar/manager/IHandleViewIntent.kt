package com.kf.universal.pay.onecar.manager

/**
 * --------------------------------
 *       接收View Intent的窗体实现
 * --------------------------------
 */
interface IHandleViewIntent<T> {

    /**
     * 单向处理View Intent
     */
    fun handleViewIntent(intent: T)
}

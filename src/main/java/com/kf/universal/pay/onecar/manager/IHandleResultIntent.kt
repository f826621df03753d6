package com.kf.universal.pay.onecar.manager

/**
 * --------------------------------
 *       接收Result Intent的窗体实现
 * --------------------------------
 */
interface IHandleResultIntent<T> {

    /**
     * 单向处理Result Intent
     */
    fun handleResultIntent(intent: T)
}

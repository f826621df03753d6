/*
 * Defines the contract for controlling the order intercept dialog. Callers ask whether
 * interception is active and may pass in a listener that receives button clicks as a type code
 * plus a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 订单拦截弹框的业务控制
 */
interface IOrderBoomInterceptBizController {

    /**
     * 当前是否被拦截
     */
    fun isIntercepted(): Boolean

    /**
     * 代理拦截弹框监听
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * 拦截弹框各个按钮状态监听
     */
    interface OnDialogListener {

        /**
         * 按钮点击回调，type 为按钮类型
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}

package com.didi.sdk.business.core.sfc.api.interfaces

/**
 * 订单邀请结果监听器
 */
interface IOnInviteResultListener {

    /**
     * 邀请完成
     */
    fun onInviteFinish() {}

    /**
     * 邀请失败
     */
    fun onInviteError() {}
}

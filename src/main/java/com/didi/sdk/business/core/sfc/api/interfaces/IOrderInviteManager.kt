package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

/**
 * 邀请服务管理类
 */
interface IOrderInviteManager {

    /**
     * 注册订单邀请结果监听
     * @param listener 订单邀请结果监听器
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 邀请成功后跳转行程详情页面
     * @param param 邀请参数
     * @param listener 订单邀请结果监听器
     */
    fun inviteAndJumpTravelDetail(
        param: InviteParam?,
        listener: IOnInviteResultListener? = null
    )

    /**
     * 取消订单邀请结果监听
     * @param listener 订单邀请结果监听器
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)
}

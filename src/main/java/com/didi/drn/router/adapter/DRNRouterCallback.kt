package com.didi.drn.router.adapter

/**
 * 路由回调，对应不同路由场景，返回不同的值
 */
interface DRNRouterCallback {
    /**
     * 跳转结果回调
     */
    fun onResult(result: Result)
}

/*
 * Sends each ExceptionRequest through an ordered list of interceptors. On the first call, if the
 * list is empty, the head, middle and tail defaults are registered in that order. The request is
 * then wrapped and a chain is started at index 0. Interceptors added before the first exception
 * keep the defaults from being registered at all. Interceptors added later run after the tail.
 */
package com.didi.drn.exception

import com.didi.drn.exception.interceptor.ExceptionInterceptorChainImpl
import com.didi.drn.exception.interceptor.ExceptionInterceptor
import com.didi.drn.exception.interceptor.HeadExceptionInterceptor
import com.didi.drn.exception.interceptor.MiddleExceptionInterceptor
import com.didi.drn.exception.interceptor.TailExceptionInterceptor
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.didi.drn.util.intercept.Request

/**
 * 异常事件拦截转发中心
 */
object ExceptionDistributionCenter {

    /**
     * 用于保存所有的异常事件拦截器
     */
    private val exceptionInterceptorsList = ArrayList<ExceptionInterceptor>()

    /**
     * 分发异常事件，拦截器列表为空时先注册默认拦截器
     */
    fun handleException(e: ExceptionRequest) {
        if (exceptionInterceptorsList.isEmpty()) {
            HeadExceptionInterceptor().also(ExceptionDistributionCenter::addExceptionInterceptors)
            MiddleExceptionInterceptor().also(ExceptionDistributionCenter::addExceptionInterceptors)
            TailExceptionInterceptor().also(ExceptionDistributionCenter::addExceptionInterceptors)
        }
        val request = Request(e)
        ExceptionInterceptorChainImpl(exceptionInterceptorsList, 0, request).proceed(request)
    }

    /**
     * 注册异常事件拦截器
     */
    fun addExceptionInterceptors(strategy: ExceptionInterceptor) {
        // There is no duplicate check, so adding the same interceptor twice makes it run twice.
        exceptionInterceptorsList.add(strategy)
    }
}

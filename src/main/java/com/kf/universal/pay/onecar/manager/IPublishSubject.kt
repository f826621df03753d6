package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

/**
 * --------------------------------
 *    持有PublishSubject的窗体实现
 * --------------------------------
 *
 * @param T [PublishSubject]传递的Intent范围
 */
interface IPublishSubject<T : IManagerIntent> {

    /**
     * 绑定订阅依赖的PublishSubject
     * @param subject 窗体内持有的PublishSubject
     */
    fun setPublishSubject(subject: PublishSubject<T>)
}

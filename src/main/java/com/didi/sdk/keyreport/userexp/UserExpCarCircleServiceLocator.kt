/*
 * Keeps one car-circle locator in the companion object: instance() creates a
 * CarCircleServiceLocator on its first call and returns that same object afterwards, and callers
 * then ask it for a repository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {

    // 相当于 java 静态变量
    companion object {

        /**
         * Null until instance() first runs; only instance() assigns it.
         */
        private var instance: UserExpCarCircleServiceLocator? = null

        fun instance(): UserExpCarCircleServiceLocator {

            if (null == instance) {
                instance = CarCircleServiceLocator()
            }

            // 为什么用 !! --> 非空断言操作符，null -> exception
            return instance!!
        }
 }

    /**
     * The context is passed on to the network service that backs the returned repository.
     */
    abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository

}

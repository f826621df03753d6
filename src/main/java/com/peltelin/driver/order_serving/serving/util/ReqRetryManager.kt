/*
 * Counts request retries against a maximum taken from a remote toggle. The maximum starts at 0, so
 * needRetry is false until the toggle listener registered in init has fired. Callers check
 * needRetry, call retry for each attempt, and call retryFinish to reset the count.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.Toggle

class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {
    @Volatile
    private var currentRetryCount: Int = 0
    @Volatile
    private var retryMaxCount: Int = NO_RETRY_MAX_COUNT

    init {
        ToggleListenerBuilder.getInstance()
            .addListener(apolloName) { toggle -> loadRetryMaxCount(retryTimesApolloKey, toggle) }
    }

    /**
     * 从apollo配置获取最大重试次数
     *
     * @param retryTimesApolloKey apollo配置中此callback使用的key
     * @param toggle ToggleListenerBuilder回调中得到的toggle
     */
    private fun loadRetryMaxCount(retryTimesApolloKey: String, toggle: Toggle) {
        if (toggle.allow()) {
            // An allowed toggle without the key falls back to 5. With a value of 3, needRetry is
            // true while the count is 0, 1 or 2.
            retryMaxCount = toggle.experiment.getParam(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
        } else { // 当toggle对象不为可用时，重试功能不开启
            retryMaxCount = NO_RETRY_MAX_COUNT
        }
    }

    fun retry() {
        ++currentRetryCount
    }

    fun needRetry(): Boolean {
        // A maximum of 0, whether disabled or not yet loaded, makes this false from the first
        // call.
        return currentRetryCount < retryMaxCount
    }

    fun retryFinish() {
        currentRetryCount = 0
    }

    companion object {

        /**
         * 默认重试次数
         */
        private const val DEFAULT_RETRY_MAX_COUNT = 5

        /**
         * 不使用重试策略的重试次数
         */
        private const val NO_RETRY_MAX_COUNT = 0
    }
}

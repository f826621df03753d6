/*
 * Source-only annotation that marks Int values as refresh error codes 1 to 3, with a helper that
 * turns a code into a Chinese message.
 */
package com.didi.sdk.business.core.modesettings.api.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ModeRefreshError {

    companion object {

        const val NO_LOCATION = 1

        const val HTTP_ERROR = 2

        const val BIZ_ERROR = 3

        /**
         * Unknown codes, including 0 or negatives, return the catch-all other-error text; for
         * example, convertToMsg(2) gives the network-request-error message.
         */
        fun convertToMsg(errno: Int): String {
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }
}

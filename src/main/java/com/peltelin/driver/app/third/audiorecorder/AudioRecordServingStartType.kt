/*
 * String values naming what triggers the start of a serving audio recording, held as compile-time
 * constants in the companion of an annotation class. The annotation has SOURCE retention, so it is
 * dropped at compile time and leaves nothing in compiled classes.
 */
package com.peltelin.driver.app.third.audiorecorder

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {

    /**
     * Each value is a distinct lowercase string, so it can be compared or logged directly as the
     * start type.
     */
    companion object {
        /**
         * 开启录音的类型：订单状态变化
         */
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"

        /**
         * 开启录音的类型：加时录音时长变化
         */
        const val TYPE_EXTEND_RECORD_DURATION_CHANGE = "type_extend_record_duration_change"

        /**
         * 开启录音的类型：录音标志位变化
         */
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"

        /**
         * 开启录音的类型：倒计时结束
         */
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"

        /**
         * 开启录音的类型：录音时长变化
         */
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"

        /**
         * 开启录音的类型：录音缓存初始化
         */
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
    }
}

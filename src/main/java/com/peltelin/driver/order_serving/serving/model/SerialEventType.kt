/*
 * Source-only annotation that groups the integer event codes 1 to 3 as constants, for marking
 * fields, parameters and functions that carry one of these codes.
 */
package com.peltelin.driver.order_serving.serving.model

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class SerialEventType {
    companion object{
        const val SERIAL_GRAB_FAIL = 0x01
        //串单结束，可以收听其他单
        const val SERIAL_PULLING_FINISH = 0x02
        //串单成功，开始播报
        const val SERIVING = 0x03
    }
}

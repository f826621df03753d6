/*
 * Single-method callback for push start, flagged to separate offline delivery from real-time.
 */
package com.didi.sdk.business.api.twohundredeighteenefbwtrode

@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
interface OnStartPushListener {
    /**
     * @param isOffline 离线dmc推送，非实时
     */
    fun onStartPush(isOffline: Boolean)
}

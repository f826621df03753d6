/*
 * Reports a signing outcome as a success flag plus the channel id.
 */
package com.didi.payment.sign.sdk.open.callback

interface SignResultListener {
    fun onSignResult(isSuccess: Boolean, channelId: Int)
}

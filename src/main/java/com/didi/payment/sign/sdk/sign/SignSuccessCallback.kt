/*
 * Callback with a single no-argument notice that signing succeeded.
 */
package com.didi.payment.sign.sdk.sign

/**
 * 签约成功回调
 */
interface SignSuccessCallback {
	fun onSignSuccess()
}

/*
 * Carries the raw UnionPay result string back to UnionPayMethod's mapping.
 */
package com.kf.universal.pay.sdk.method.unionpay

interface IUPPayCallBack{
    fun onResult(result: String?)
}

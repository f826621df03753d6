package com.didi.payment.sign.sdk.open.callback

interface SignCallback {
    /**
     * Called once per poll run with the last sign state read.
     */
    fun onResult(signed: Boolean)
}

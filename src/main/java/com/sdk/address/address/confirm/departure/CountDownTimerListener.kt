package com.sdk.address.address.confirm.departure

/** Told when the departure countdown starts, stops and finishes. */
interface CountDownTimerListener {
    /**
     * Only onStart carries data: resetButtonText.
     */
    fun onStart(resetButtonText: String)
    fun onStop()
    fun onFinish()
}

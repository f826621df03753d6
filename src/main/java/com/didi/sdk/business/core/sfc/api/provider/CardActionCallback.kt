package com.didi.sdk.business.core.sfc.api.provider

/** Told when a card action went through. */
interface CardActionCallback {
    fun onSuccess()
}

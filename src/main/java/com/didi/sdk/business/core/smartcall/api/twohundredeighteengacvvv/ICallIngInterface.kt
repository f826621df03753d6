package com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv

/** The view shown during an incoming smart call. */
interface ICallIngInterface {
    /**
     * SmartCallManager calls this when handling ends.
     */
    fun dismiss()
}

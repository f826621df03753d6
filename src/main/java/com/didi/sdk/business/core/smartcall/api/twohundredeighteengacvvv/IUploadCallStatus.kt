package com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv

/** Reports a smart call's status to the server. */
interface IUploadCallStatus {
    /**
     * status is an int code, not the CallStatus enum.
     */
    fun uploadCallStatus(status: Int)
}

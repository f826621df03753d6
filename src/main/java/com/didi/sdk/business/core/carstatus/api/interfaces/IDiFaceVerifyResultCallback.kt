package com.didi.sdk.business.core.carstatus.api.interfaces

/** The answer of the driver's face verification. */
interface IDiFaceVerifyResultCallback {
    /**
     * Called once for each FaceVerifier.verify call, with the check's answer.
     */
    fun onResult(success: Boolean)
}

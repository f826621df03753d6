package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback

/**
 * Plain stand-in for the face verification, an identity service that can't be had here: it answers not verified
 * unless a test's own call sets it to pass.
 */
object FaceVerifier {
    /** For tests only. */
    @JvmStatic
    var passForTest = false

    /** Checks the driver's face and hands the result to [callback]. */
    @JvmStatic
    fun verify(callback: IDiFaceVerifyResultCallback) = callback.onResult(passForTest)
}

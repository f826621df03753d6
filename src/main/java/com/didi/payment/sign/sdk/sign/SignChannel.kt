package com.didi.payment.sign.sdk.sign

import com.didi.payment.sign.sdk.open.callback.SignCallback
import com.didi.payment.sign.sdk.open.param.SignParam

interface SignChannel {
    fun sign(param: SignParam, callback: SignCallback)

    fun onActivityResume()

    /**
     * Only the result code is passed, not the request code or data.
     */
    fun onActivityResult(resultCode: Int)

    fun isInstalled(): Boolean
}

package com.didi.unifylogin.base.net.pojo.request

import android.content.Context

/**
 * LoginModel posts this to "mfaCodeMt". context is not stored and is not sent.
 */
class MfaCodeMtParam(context: Context?, val token: String?) {
    var type: Int = 0
    var countryCode: Int = 0
    var codeType: Int = 0
    var encryptedPhone: String? = null
    var phone: String? = null
}

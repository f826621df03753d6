package com.didi.unifylogin.base.net.pojo.request

import android.content.Context

/**
 * Gson sends token, countryCode, phone, codeType and code. context is not stored.
 */
class CommonVerifyParam(context: Context?, val token: String?) {
    var countryCode: Int = 0
    var phone: String? = null
    var codeType: Int = 0
    var code: String? = null
}

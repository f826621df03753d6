package com.didi.unifylogin.base.model

/** What one login page hands on to the next. */
class FragmentMessenger {
    /**
     * Every field starts as null, 0 or false until a page fills it in.
     */
    var code: String? = null
    var token: String? = null
    var phone: String? = null
    var rawPhone: String? = null
    var codeType: Int = 0
    var prompt: String? = null
    var isVoiceSupport: Boolean = false
}

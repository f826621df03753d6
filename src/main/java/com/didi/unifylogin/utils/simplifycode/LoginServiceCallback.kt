package com.didi.unifylogin.utils.simplifycode

import com.didi.unifylogin.view.ability.IVerifyCodeView

/** Handles a login response for a page; true when the page consumed it. */
abstract class LoginServiceCallback<T>(protected val codeView: IVerifyCodeView) {
    /**
     * T must be fixed by the subclass, because LoginModel reads it by reflection to parse the
     * answer.
     */
    abstract fun handleResponse(response: T): Boolean
}

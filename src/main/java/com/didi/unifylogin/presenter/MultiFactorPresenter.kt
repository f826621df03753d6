/*
 * Drives the multi-factor SMS step of a verification-code screen on top of BaseCodePresenter.
 * nextOperate copies the entered code into the shared messenger and sends a verify request, while
 * requestSms asks the server for a new code. Both send their requests through LoginModel, and the
 * inner callbacks update the view from the response errno and return whether they handled it. The
 * messenger must already hold a token and phone values, since every request reads them with
 * non-null assertions.
 */
package com.didi.unifylogin.presenter

import android.content.Context
import com.didi.one.unifylogin.login.R
import com.didi.unifylogin.api.LoginApiConfig
import com.didi.unifylogin.base.model.LoginModel
import com.didi.unifylogin.base.net.pojo.request.CommonVerifyParam
import com.didi.unifylogin.base.net.pojo.request.MfaCodeMtParam
import com.didi.unifylogin.base.net.pojo.response.BaseResponse
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse
import com.didi.unifylogin.country.CountryManager
import com.didi.unifylogin.utils.EncryptUtils
import com.didi.unifylogin.utils.SwitchTracker
import com.didi.unifylogin.utils.simplifycode.LoginServiceCallback
import com.didi.unifylogin.view.ability.IVerifyCodeView

/**
 * Multi-factor verification presenter: verifies the entered SMS code and requests a new one.
 */
class MultiFactorPresenter(view: IVerifyCodeView, context: Context) : BaseCodePresenter(view, context) {

    override fun nextOperate() {
        view!!.showLoading(context!!.getString(R.string.login_unify_code_verifying))
        messenger!!.code = view!!.code
        // The verify request is built from the messenger's token, phone and code type plus the
        // current country code and the code typed in the view.
        val param = CommonVerifyParam(context, messenger!!.token)
        param.countryCode = CountryManager.getInstance().countryCode
        param.phone = messenger!!.phone
        param.codeType = messenger!!.codeType
        param.code = view!!.code
        LoginModel.getInstance(context).sendRequest(param,
            NextOperateCallback(view!!))
    }

    private inner class NextOperateCallback(view: IVerifyCodeView) : LoginServiceCallback<BaseResponse>(view) {
        /**
         * The errno is tracked for every response before the branch, so failures are recorded as
         * well as successes.
         */
        override fun handleResponse(response: BaseResponse): Boolean {
            SwitchTracker("pub_passport_mfa_sms_result_sw")
                .addParam("error", response.errno)
                .track()
            // Only errno 0 and 41073 return true; any other errno sets message 0 and returns
            // false.
            when (response.errno) {
                0 -> {
                    view!!.setSubtitle(R.string.login_unify_verify_success)
                    view!!.setMessage(-1)
                    return true
                }
                // Code rejected: show the server error and clear the input
                41073 -> {
                    view!!.setError(response.error)
                    view!!.clearCode()
                    return true
                }
                else -> view!!.setMessage(0)
            }
            return false
        }
    }

    override fun requestSms(codeType: Int) {
        val param = MfaCodeMtParam(context, messenger!!.token)
        param.type = 0
        param.countryCode = CountryManager.getInstance().countryCode
        param.codeType = codeType
        // Only one of encryptedPhone or phone is set on the request, depending on the encryption
        // switch.
        if (LoginApiConfig.isEncryptEnabled()) {
            param.encryptedPhone = EncryptUtils.encrypt(context!!, messenger!!.rawPhone)
        } else {
            param.phone = messenger!!.rawPhone
        }
        LoginModel.getInstance(context).sendRequest(param,
            RequestSmsCallback(view!!))
    }

    private inner class RequestSmsCallback(codeView: IVerifyCodeView) : LoginServiceCallback<CodeMtResponse>(codeView) {
        override fun handleResponse(response: CodeMtResponse): Boolean {
            when (response.errno) {
                0 -> {
                    // On success the server's code_type, prompt and voice-support flag are stored
                    // before the view is updated.
                    setCodeType(response.code_type)
                    messenger!!.prompt = response.prompt
                    messenger!!.isVoiceSupport = response.voiceSupport
                    view!!.hideKeyboard()
                    view!!.setSubtitle(R.string.login_unify_send_sms_code_success)
                    return true
                }
                else -> view!!.setMessage(0)
            }
            return false
        }
    }

    /**
     * Does nothing in this flow.
     */
    override fun notReceiveCode() {}
}

package com.didi.unifylogin.presenter

import android.content.Context
import com.didi.unifylogin.base.model.FragmentMessenger
import com.didi.unifylogin.view.ability.IVerifyCodeView

abstract class BaseCodePresenter(view: IVerifyCodeView, context: Context) {
    var view: IVerifyCodeView? = view
    var context: Context? = context
    /**
     * Read once at construction, so a messenger the view swaps in later is not seen here.
     */
    var messenger: FragmentMessenger? = view.messenger

    fun setCodeType(codeType: Int) {
        // Does nothing while messenger is null.
        messenger?.codeType = codeType
    }

    abstract fun nextOperate()

    abstract fun requestSms(codeType: Int)

    abstract fun notReceiveCode()
}

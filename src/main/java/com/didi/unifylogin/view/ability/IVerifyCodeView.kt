package com.didi.unifylogin.view.ability

import com.didi.unifylogin.base.model.FragmentMessenger

interface IVerifyCodeView {
    val code: String?
    val messenger: FragmentMessenger?

    fun showLoading(text: String?)

    fun setSubtitle(textResId: Int)

    fun setMessage(textResId: Int)

    fun setError(error: String?)

    fun clearCode()

    fun hideKeyboard()
}

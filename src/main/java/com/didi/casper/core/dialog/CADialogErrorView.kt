/*
 * A FrameLayout that inflates a dialog retry layout into itself and switches it between an error
 * state and a loading state. Callers switch states with showLoading and showErrView, and supply
 * the close view's click behaviour themselves.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.R

/**
 * @description: 实现部分跟弹框的样式有关
 */
class CADialogErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):FrameLayout(context, attrs){
    private val errorView:View
    private val loadingView:View
    private val closeDialogView:View
    init {
        inflate(context, R.layout.ca_layout_dialog_retry_half,this)
        errorView = findViewById(R.id.error_view)
        loadingView = findViewById(R.id.loading_view)
        closeDialogView = findViewById(R.id.close_dialog_view)
    }
    fun showLoading(){
        // INVISIBLE rather than GONE keeps the hidden view's space, so switching states does not
        // resize the layout.
        errorView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    fun showErrView(){
        errorView.visibility = View.VISIBLE
        loadingView.visibility = View.INVISIBLE
    }

    fun setCloseDialogViewClickListener(listener: OnClickListener){
        closeDialogView.setOnClickListener(listener)
    }
}

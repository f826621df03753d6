/*
 * Bottom-style dialog fragment that hides its message area, passes itself to a caller-supplied
 * callback once its view exists, and sets the button group's top margin after the buttons refresh.
 * Callers must register the callback before the view is created.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogInfo) : HHDialogFragment(dialogInfo) {

    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    //弹窗视图创建后回调
    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Reading the lateinit callback throws UninitializedPropertyAccessException if
        // setOnInterceptPageInitCallBack was never called.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        mOnInterceptPageInitcallback = callback
    }

    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int,
                                contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        // Content, colour, gravity and line count are ignored, and the message view is hidden
        // whenever it exists.
        getMsgView()?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(button: List<DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        val layoutParams = getButtonGroup()?.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            // The top margin becomes 34dp when msgViewShown is true and 0dp otherwise; assigning
            // layoutParams back makes the layout pick up the change.
            layoutParams.topMargin = if (msgViewShown) resources.getDimensionPixelSize(R.dimen._34_dp) else resources.getDimensionPixelSize(R.dimen._0_dp)
            getButtonGroup()?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

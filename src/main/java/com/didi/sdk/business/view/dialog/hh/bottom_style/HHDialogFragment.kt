package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment

/** The bottom-style dialog: title, message and up to two buttons, docked at the bottom of the screen. */
open class HHDialogFragment(dialogInfo: DialogInfo = DialogInfo()) : AbsDialogFragment(dialogInfo) {
    private var titleView: TextView? = null
    private var msgView: TextView? = null
    private var buttonGroup: ViewGroup? = null
    private var buttons: List<TextView> = emptyList()

    override fun getLayoutId(): Int = R.layout.hh_bottom_dialog_layout

    override fun getStyle(): Int = R.style.KfDialog

    override fun getWindowAnimations(): Int = R.style.HHBottomDialogAnimStyle

    override fun onCreateViewImpl(contentView: View) {
        titleView = contentView.findViewById(R.id.title)
        msgView = contentView.findViewById(R.id.content)
        buttonGroup = contentView.findViewById(R.id.ll_buttons)
        buttons = listOf(contentView.findViewById(R.id.first_button), contentView.findViewById(R.id.second_button))
    }

    override fun getTitleView(): TextView? = titleView

    override fun getMsgView(): TextView? = msgView

    override fun getButtonLayout(): ViewGroup? = buttonGroup

    fun getButtonGroup(): View? = buttonGroup

    override fun getButtonByIndex(index: Int): TextView? = buttons.getOrNull(index)

    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {
        button.setBackgroundResource(if (buttonInfo.is_highlight) R.drawable.hh_shape_bg_btn_highlight else R.drawable.hh_shape_bg_btn_normal)
    }
}

/*
 * Builds a centered notice dialog on top of AbsDialogFragment by answering its hooks for style,
 * window animation, layout, a fixed width and center gravity. onCreateViewImpl finds the title,
 * message, extra content frame, button row and two buttons in the inflated layout and stores them
 * in fields. The getters hand those fields back, so they return null until onCreateViewImpl has
 * run. Buttons are reached by index, and each button's text color follows the highlight flag of
 * its DialogButtonInfo.
 */
package com.didi.sdk.business.view.dialog.hh.center_style

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.customview.InterceptCustomView
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.business.view.tools.ButtonStyleHelper
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 居中样式的通知弹窗
 */
open class HHNoticeDialogFragment(dialogInfo: DialogInfo = DialogInfo()) : AbsDialogFragment(dialogInfo) {
    /**
     * 标题
     */
    protected var title: KfTextView? = null

    /**
     * 弹窗内容
     */
    protected var contentText: KfTextView? = null

    /**
     * 自定义的弹窗内容
     */
    protected var extraContentLayout: FrameLayout? = null

    /*
   * 按钮所有容器
   */
    @JvmField protected var buttonLayout: ViewGroup? = null

    /**
     * 第一个按钮
     */
    protected var firstButton: KfTextView? = null

    /**
     * 第二个按钮
     */
    protected var secondButton: KfTextView? = null

    override fun getTitleView(): KfTextView? {
        return title
    }

    override fun getMsgView(): KfTextView? {
        return contentText
    }

    override fun getStyle(): Int {
        return R.style.KfDialog
    }

    // 可以自定义动画
    override fun getWindowAnimations(): Int {
        return R.style.HHCenterNoticeDialogAnimStyle
    }

    override fun getLayoutId(): Int {
        return R.layout.hh_intercept_notice_dialog_layout
    }

    override fun getWindowWidthLp(): Int {
        // The width comes from a dimension resource, converted to whole pixels for the current
        // screen density.
        return resources.getDimensionPixelSize(R.dimen._257_dp)
    }

    override fun getWindowHeightLp(): Int {
        return 0
    }

    override fun getWindowGravity(): Int {
        return Gravity.CENTER
    }

    override fun onCreateViewImpl(contentView: View) {
        title = contentView.findViewById(R.id.title)
        contentText = contentView.findViewById(R.id.content)
        // Lets a long message scroll inside the text view rather than being cut off.
        contentText?.movementMethod = ScrollingMovementMethod.getInstance()
        extraContentLayout = contentView.findViewById(R.id.extra_content)
        buttonLayout = contentView.findViewById(R.id.ll_buttons)
        firstButton = contentView.findViewById(R.id.first_button)
        secondButton = contentView.findViewById(R.id.second_button)
        // Both buttons get the same background drawable, so these calls must stay after the
        // lookups that fill the fields.
        ButtonStyleHelper.applyBackground(firstButton, R.drawable.hh_shape_bg_btn_normal, false, 3)
        ButtonStyleHelper.applyBackground(secondButton, R.drawable.hh_shape_bg_btn_normal, false, 3)
    }

    override fun getCloseBtnLayout(): View? {
        // The extra content frame is what the base class receives as the close button layout,
        // while getCloseBtn itself returns null.
        return extraContentLayout
    }

    override fun getButtonLayout(): ViewGroup? {
        return buttonLayout
    }

    /**
     * Index 0 maps to the first button and 1 to the second, while any other index, such as 2,
     * yields null.
     */
    override fun getButtonByIndex(index: Int): TextView? {
        when (index) {
            0 -> {
                return firstButton
            }
            1 -> {
                return secondButton
            }
        }
        return null
    }

    // 根据是否高亮设置按钮文字颜色
    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {
        // Highlighted buttons take the theme's highlight color, and the rest use the fixed
        // color_666666 resource.
        if (buttonInfo.is_highlight) {
            button.setTextColor(ThemeManager.getInstance().getHighlightColor())
        } else {
            button.setTextColor(resources.getColor(R.color.color_666666))
        }
    }

    /**
     * This layout has no close button, icons, custom view or header views, so these hooks return
     * null.
     */
    override fun getCloseBtn(): View? {
        return null
    }

    override fun getIconView(): ImageView? {
        return null
    }

    override fun getCustomView(): InterceptCustomView? {
        return null
    }

    override fun getImgHeaderView(): NetImageView? {
        return null
    }

    override fun getMainIconView(): ImageView? {
        return null
    }

    override fun getGradientHeaderView(): View? {
        return null
    }
}

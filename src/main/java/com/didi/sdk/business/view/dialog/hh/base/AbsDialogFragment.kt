package com.didi.sdk.business.view.dialog.hh.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.view.customview.InterceptCustomView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * Template of the server-described dialogs: inflates getLayoutId(), sizes the window, and fills the title,
 * message, custom view and buttons from the DialogInfo. Subclasses hand in their views.
 */
abstract class AbsDialogFragment(dialogInfo: DialogInfo = DialogInfo()) : DialogFragment() {

    init {
        // Kept in the arguments, so a fragment that the framework re-creates shows the same dialog.
        arguments = Bundle().apply { putSerializable(KEY_DIALOG_INFO, dialogInfo) }
    }

    protected val dialogInfo: DialogInfo
        get() = requireArguments().getSerializable(KEY_DIALOG_INFO) as DialogInfo

    abstract fun getLayoutId(): Int

    abstract fun onCreateViewImpl(contentView: View)

    open fun getStyle(): Int = 0
    open fun getWindowAnimations(): Int = 0
    open fun getWindowWidthLp(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun getWindowHeightLp(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getWindowGravity(): Int = Gravity.BOTTOM
    open fun getTitleView(): TextView? = null
    open fun getMsgView(): TextView? = null
    open fun getCloseBtnLayout(): View? = null
    open fun getCloseBtn(): View? = null
    open fun getButtonLayout(): ViewGroup? = null
    open fun getButtonByIndex(index: Int): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getCustomView(): InterceptCustomView? = null
    open fun getImgHeaderView(): NetImageView? = null
    open fun getMainIconView(): ImageView? = null
    open fun getGradientHeaderView(): View? = null
    open fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {}

    /** Called once the views are filled. */
    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), getStyle())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        onCreateViewImpl(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleShown = refreshTitleView(dialogInfo.title)
        val msgShown = refreshMsgView(dialogInfo.content, null, Gravity.CENTER, 0, titleShown)
        getCustomView()?.setData(dialogInfo.customView)
        refreshButtonViews(dialogInfo.button ?: emptyList(), titleShown, msgShown)
        getCloseBtn()?.setOnClickListener { dismissAllowingStateLoss() }
        onViewCreatedImpl(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attr = window.attributes
            attr.width = getWindowWidthLp()
            // 0 sets no fixed height: the window wraps its content.
            attr.height = getWindowHeightLp().takeIf { it != 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            attr.gravity = getWindowGravity()
            attr.windowAnimations = getWindowAnimations()
            window.attributes = attr
        }
    }

    /** Shows the title when there is one; returns whether it is shown. */
    open fun refreshTitleView(title: String?): Boolean {
        val view = getTitleView() ?: return false
        view.text = title
        view.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view.visibility == View.VISIBLE
    }

    /** Shows the message when there is one; returns whether it is shown. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int,
                            contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val view = getMsgView() ?: return false
        if (content.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        }
        view.visibility = View.VISIBLE
        view.text = content
        view.gravity = contentGravity
        if (contentMaxLineCount > 0) view.maxLines = contentMaxLineCount
        return true
    }

    /** Fills one button view per button; a click closes the dialog. Views left over are hidden. */
    open fun refreshButtonViews(button: List<DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        var index = 0
        while (true) {
            val view = getButtonByIndex(index) ?: break
            val info = button.getOrNull(index)
            if (info == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = info.text
                refreshButtonStyle(view, info)
                view.setOnClickListener { dismissAllowingStateLoss() }
            }
            index++
        }
        getButtonLayout()?.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val KEY_DIALOG_INFO = "dialogInfo"
    }
}

/*
 * Shows a full-screen guide dialog that the user can only leave through its button. The button
 * notifies the listener and then closes the dialog. The companion show() wraps a listener in a new
 * dialog and passes it to DialogManager with the current activity's fragment manager. The view
 * binding is inflated when the object is built, and onCreateView returns its root after setting up
 * the config and the click listener. After layout, adaptTopOffset pushes the content container
 * down so that its top is not above the status bar.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.StatusBarUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

/**
 * SFC 引导弹窗
 */
class SFCGuideDialog(
    private val listener: OnOperateListener
) : SimpleBaseDialogFragment() {

    companion object {
        fun show(listener: OnOperateListener) {
            val activity = ActivityTracker.getInstance().currentActivity()
            val dialog = SFCGuideDialog(listener)
            DialogManager.getInstance().showDialog(activity?.supportFragmentManager, dialog, 0)
        }
    }

    /**
     * The binding is inflated once, with the application context rather than the inflater passed
     * to onCreateView, so every onCreateView call returns this same root.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        initListener()

        return binding.root
    }

    private fun initView() {
        StatusBarUtils.setStatusBarColor(dialog?.window, R.color.transparent, true)
        setConfig(
            DialogConfig.Builder().apply {
                // Back presses and outside touches are both disabled, so the button handled in
                // initListener is the only way to close the dialog.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setDialogDirection(DIRECTION_CENTER)
            }.build()
        )
        adaptTopOffset()
    }

    /**
     * 调整顶部偏移，确保弹窗内容不高于状态栏
     */
    private fun adaptTopOffset() {
        // 使用 post 确保 view 已经布局
        binding.flContainer.post {
            // 计算该view距离顶部的距离
            val location = IntArray(2)
            binding.flContainer.getLocationOnScreen(location)
            // Index 1 of the array holds the view's y position on screen.
            val yAxis: Int? = location.getOrNull(1)

            yAxis ?.let { y ->
                if (y < statusBarHeight) {
                    // With a status bar height of 60 and the container at y 20, the container gets
                    // a top margin of 40, so its top lines up with the bottom of the status bar.
                    val deltaY = statusBarHeight - y              // 达到最低值，需要偏移的距离

                    binding.flContainer.layoutParams = (binding.flContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = deltaY
                    }
                }
            }
        }
    }

    private fun initListener() {
        // 点击「我知道了」后通知监听方并关闭弹窗
        binding.btnIKnown.setOnClickListener {
            // The listener runs before dismiss, so it is notified while the dialog is still
            // showing.
            listener.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }
}

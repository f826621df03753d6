/*
 * Shows a dialog fragment whose dimming, position, animation, size, cancel rules and back-key
 * handling come from a DialogConfig. The config starts from Builder defaults and can be replaced
 * with setConfig. onStart reads it each time the fragment starts and writes it onto the dialog and
 * its window. Back-key releases go through handleBackKey to the config's optional backListener.
 */
package com.didi.sdk.tools.widgets.twohundredeighteenefbwtrode

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R

open class ConfigurableDialogFragment : BaseDialogFragment() {
    /**
     * Holds the config that onStart applies; a config set after the dialog has started is only
     * applied at the next onStart.
     */
    private var config: DialogConfig

    init {
        config = DialogConfig.Builder().build()
    }

    fun setConfig(config: DialogConfig) {
        this.config = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, so the dialog has no title and
        // uses KfDialog.
        setStyle(STYLE_NO_TITLE, R.style.KfDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setOnKeyListener { dialog, keyCode, event ->
                handleBackKey(this@ConfigurableDialogFragment, dialog, keyCode, event)
            }
            window?.run {
                // The whole attributes object is assigned back so the window applies the changed
                // values.
                attributes = attributes?.apply {
                    dimAmount = this@ConfigurableDialogFragment.config.dimAmount
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Only CENTER picks the centre animation and gravity; BOTTOM and any other
                    // integer fall through to the bottom animation and gravity.
                    windowAnimations =
                        if (this@ConfigurableDialogFragment.config.dialogDirection == DialogConfig.DialogDirection.CENTER)
                            R.style.HHCommonCenterNoticeDialogAnimStyle
                        else R.style.HHCommonBottomDialogAnimStyle
                    gravity = if (this@ConfigurableDialogFragment.config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        Gravity.CENTER
                    } else Gravity.BOTTOM
                    width = this@ConfigurableDialogFragment.config.width
                    height = this@ConfigurableDialogFragment.config.height
                }
                // Replaces the window background with a transparent one so only the dialog's
                // content view is drawn.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            setCancelable(config.isCancelable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true only for a back-key release whose listener returns true, which consumes the
     * key. Key-down events, a missing listener or a listener returning false all give false,
     * leaving the dialog's own back handling, as limited by isCancelable.
     */
    private fun handleBackKey(
        fragment: ConfigurableDialogFragment,
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            fragment.config.backListener?.invoke() ?: false
        } else false
    }

    /**获取可配置的 会话框配置*/
    open class DialogConfig private constructor(
        val dimAmount: Float,
        val isCanceledOnTouchOutside: Boolean,
        val isCancelable: Boolean,
        val dialogDirection: Int,
        val width: Int,
        val height: Int,
        val backListener: (() -> Boolean)?
    ) {
        companion object {
            /**
             * Lets callers write DialogConfig.build { dimAmount = 0.6f } and keep every other
             * Builder default.
             */
            inline fun build(block: Builder.() -> Unit): DialogConfig {
                return Builder().apply(block).build()
            }
        }

        class Builder {
            /**
             * Defaults give 40% dimming, bottom placement, no cancel on outside touch and cancel
             * allowed by back key.
             */
            var dimAmount = 0.4f
            var isCanceledOnTouchOutside = false
            var isCancelable = true
            var dialogDirection = DialogDirection.BOTTOM
            var width = 0
            var height = 0
            var backListener: (() -> Boolean)? = null

            fun build(): DialogConfig {
                return DialogConfig(
                    dimAmount,
                    isCanceledOnTouchOutside,
                    isCancelable,
                    dialogDirection,
                    width,
                    height,
                    backListener
                )
            }
        }

        @MustBeDocumented
        @Target(
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.FIELD,
            AnnotationTarget.FUNCTION
        )
        /**
         * With SOURCE retention this only marks allowed values for tools; dialogDirection is a
         * plain Int, so any integer still compiles.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DialogDirection {
            companion object {
                /**Dialog 底部显示*/
                const val BOTTOM = 0x001

                /**Dialog 居中显示*/
                const val CENTER = 0x002
            }
        }
    }
}

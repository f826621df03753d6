package com.didi.sdk.tools.widgets.dialog

import android.view.Gravity
import androidx.fragment.app.DialogFragment

/** A dialog fragment laid out by its DialogConfig: size, where it sits, and whether back or an outside tap cancels it. */
open class SimpleBaseDialogFragment : DialogFragment() {
    /**
     * Defaults: cancelable, closes on an outside tap, wrap_content in both directions, centred.
     */
    private var config = DialogConfig.Builder().build()

    fun setConfig(config: DialogConfig) {
        this.config = config
        // Set here because DialogFragment reads isCancelable itself; the outside-tap rule is
        // applied in onStart.
        isCancelable = config.cancelable
    }

    /**
     * Window settings go after super.onStart(), once the dialog and its window exist.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        dialog?.window?.apply {
            setLayout(config.width, config.height)
            setGravity(
                when (config.dialogDirection) {
                    // Any value but TOP or BOTTOM, combined flags included, centres the dialog.
                    DIRECTION_TOP -> Gravity.TOP
                    DIRECTION_BOTTOM -> Gravity.BOTTOM
                    else -> Gravity.CENTER
                }
            )
        }
    }

    class DialogConfig(
        val cancelable: Boolean,
        val canceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val dialogDirection: Int,
    ) {
        class Builder {
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            private var height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            private var dialogDirection = DIRECTION_CENTER

            fun setCancelable(value: Boolean) = apply { cancelable = value }
            fun setCanceledOnTouchOutside(value: Boolean) = apply { canceledOnTouchOutside = value }
            fun setWidth(value: Int) = apply { width = value }
            fun setHeight(value: Int) = apply { height = value }
            fun setDialogDirection(value: Int) = apply { dialogDirection = value }
            fun build() = DialogConfig(cancelable, canceledOnTouchOutside, width, height, dialogDirection)
        }
    }

    companion object {
        const val DIRECTION_TOP = 0x001
        const val DIRECTION_CENTER = 0x002
        const val DIRECTION_BOTTOM = 0x004
    }
}

/*
 * Defines a handler that applies a UIAction with variadic arguments and accepts a nullable click
 * listener.
 */
package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.UIAction

interface UIHandler {
    fun updateUI(action: UIAction, vararg args: Any?)
    fun setUIClickListener(listener: UIClickListener?)

    interface UIClickListener {
        fun onClick(clickId: String?)
    }
}

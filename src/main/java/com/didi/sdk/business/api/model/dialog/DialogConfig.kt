/*
 * Holds the Application and an optional Callback for dialogs; the companion build runs a
 * configuring lambda on a fresh Builder, then calls its build to create the config.
 */
package com.didi.sdk.business.api.model.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

class DialogConfig(val app: Application, val callback: Callback?) {


    companion object {

        @OptIn(ExperimentalContracts::class)
        inline fun build(block: Builder.() -> Unit): DialogConfig {
            // Declares that the block runs exactly once, so the compiler accepts vals first
            // assigned inside it.
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    class Builder {

        private lateinit var app: Application
        private var callback: Callback? = null

        fun app(app: Application) = apply {
            this.app = app
        }

        fun callback(callback: Callback) = apply {
            this.callback = callback
        }

        /**
         * Throws UninitializedPropertyAccessException if app() was never called, since app is
         * lateinit; callback stays null when unset.
         */
        fun build(): DialogConfig {
            return DialogConfig(app, callback)
        }
    }

    interface Callback {
        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)

        fun notifyDialogAction(params: Map<String, Any?>)
    }
}

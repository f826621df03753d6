package com.didi.sdk.business.api.twohundredeighteenbrycsi.twohundredeighteenbrycsi

import android.app.Application
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

class ToastConfig(val app: Application,
                  @ToastStyle val toastStyle: Int) {


    companion object {

        @OptIn(ExperimentalContracts::class)
        inline fun build(block: Builder.() -> Unit): ToastConfig {
            // The contract promises block runs exactly once, letting callers assign vals inside
            // the lambda.
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            val builder = Builder()
            builder.block()
            // Throws UninitializedPropertyAccessException if block never called setApp().
            return builder.build()
        }
    }

    class Builder {


        private lateinit var app: Application
        /**
         * Defaults to KF when setToastStyle() is not called.
         */
        @ToastStyle
        private var toastStyle: Int = ToastStyle.KF

        fun setApp(app: Application) = apply {
            this.app = app
        }

        fun setToastStyle(@ToastStyle toastStyle: Int) = apply {
            this.toastStyle = toastStyle
        }

        fun build(): ToastConfig {
            return ToastConfig(app, toastStyle)
        }
    }

}

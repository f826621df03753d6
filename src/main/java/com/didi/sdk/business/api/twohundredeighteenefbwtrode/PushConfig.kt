/*
 * Read-only push settings built by a fluent Builder, either chained or through the companion build
 * block. Callback can supply extra upload parameters and a NotificationConfigProvider for the
 * connecting, connected and disconnected titles.
 */
package com.didi.sdk.business.api.twohundredeighteenefbwtrode

import android.app.Application

class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {

    class Builder {
        /**
         * app() must be called before build(); otherwise reading this lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        /**
         * Unset fields fall back to an empty host, no kick-off handling and no callback.
         */
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    interface Callback {

        val extraPushUploadParams: Map<String, Any?>?

        val notificationConfigProvider: NotificationConfigProvider?

    }

    interface NotificationConfigProvider {

        fun getPushConnectingTitle(): String

        fun getPushConnectedTitle(): String

        fun getPushDisconnectedTitle(): String

    }

    companion object {
        /**
         * Applies the block to a new Builder, so build { app(a) } yields a config with all other
         * defaults.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}

package com.didi.sdk.business.core.carstatus.api

/** The driver's online states. */
interface OnlineStateBusinessServiceProvider {

    companion object {
        /**
         * The initial status of CarStatusManager; only STATUS_ONLINE counts as online.
         */
        const val STATUS_OFFLINE = 0
        const val STATUS_ONLINE = 1

        fun getOfflineStatus(): Int = STATUS_OFFLINE
    }
}

package com.didi.sdk.business.api

interface AppStateServiceProvider {
    /**
     * The state is an Int flag; only 1 and 0 are given a meaning.
     */
    interface ForegroundStateChangeListener {
        /** 1: the app came to the foreground; 0: it went to the background. */
        fun onForegroundStateChanged(state: Int)
    }
}

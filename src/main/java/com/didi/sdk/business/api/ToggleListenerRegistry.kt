package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle

interface ToggleListenerRegistry {
    /**
     * A fun interface, so a Kotlin lambda can stand for a listener.
     */
    fun interface OnToggleChangedListener {
        fun onToggleChanged(toggle: IToggle)
    }
}

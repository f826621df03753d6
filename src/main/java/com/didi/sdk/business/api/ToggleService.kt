package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle

/** Toggles for the foundation modules, from Apollo. */
class ToggleService private constructor() {
    /** The toggle as it stands; [onChanged] gets it again on each refresh of the toggles. */
    fun getToggle(name: String, onChanged: (IToggle) -> Unit): IToggle = ToggleListenerBuilder.getInstance().get(name, onChanged)

    companion object {
        // Made once, when the companion loads.
        private val instance = ToggleService()

        @JvmStatic
        fun getInstance() = instance

        // Same object as getInstance(); despite the nullable type it never returns null.
        @JvmStatic
        fun instance(): ToggleService? = instance
    }
}

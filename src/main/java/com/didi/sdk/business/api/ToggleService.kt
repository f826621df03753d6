package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle

/** Toggles for the foundation modules, from Apollo. */
class ToggleService private constructor() {
    /** The toggle as it stands; the toggle service here sends no later changes to [onChanged]. */
    fun getToggle(name: String, onChanged: (IToggle) -> Unit): IToggle = Apollo.getToggle(name)

    companion object {
        private val instance = ToggleService()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun instance(): ToggleService? = instance
    }
}

package com.didi.sdk.business.core.hotmap.api

import android.content.Context

/** Opens the hot map through the opener its page registers; nothing opens while none is registered. */
class HotMapApi private constructor() {
    var opener: ((Context) -> Unit)? = null

    fun openHotMap(context: Context) {
        opener?.invoke(context)
    }

    companion object {
        private val INSTANCE = HotMapApi()

        @JvmStatic
        fun instance(): HotMapApi = INSTANCE
    }
}

package com.didi.sdk.business.api

/** The app's activities; [top] is the one in front. */
class ActivityStack private constructor() {

    /**
     * Read from ContextProvider on each access, so it follows the front activity.
     */
    val top: Any?
        get() = ContextProvider.getInstance().currentActivity

    companion object {
        private val INSTANCE = ActivityStack()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

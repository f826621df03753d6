package com.didi.sdk.business.core.home

/** Home navigation by code (4 asks the home for its data, 32 switches to the KC home page), sent to the shown home. */
object HomePageHelper {
    /**
     * Set only while the home view exists. When it is null, navigate drops the code.
     */
    var navigator: ((Int) -> Unit)? = null

    fun navigate(code: Int) {
        navigator?.invoke(code)
    }
}

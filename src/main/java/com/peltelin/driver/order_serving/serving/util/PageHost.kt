package com.peltelin.driver.order_serving.serving.util

import androidx.fragment.app.FragmentManager

/** A screen that order-serving pages are shown in. */
interface PageHost {
    fun getPageFragmentManager(): FragmentManager

    /**
     * Defaults to the window's content view. Override it to place pages elsewhere.
     */
    fun getPageContainerId(): Int = android.R.id.content
}

package com.didi.sdk.business.core.home.api.interfaces

/** Told the home title bar's height, so a page inside the home container can offset its content. */
interface IHomeContainerListener {
    /**
     * Gets the title bar's height so the page can offset its content by it.
     */
    fun onTitleBarHeightChanged(height: Int)
}

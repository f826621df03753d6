package com.didi.sdk.business.view.base

import android.view.View

/** A component's view: the Android view it shows. */
interface IView {
    fun getView(): View
}

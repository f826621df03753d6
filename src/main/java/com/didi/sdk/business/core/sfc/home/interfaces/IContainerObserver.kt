package com.didi.sdk.business.core.sfc.home.interfaces

import android.content.Intent

/** Observes a context container (the activity results it forwards). */
interface IContainerObserver {
    /**
     * The default body is empty, so observers override it only when they need results.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

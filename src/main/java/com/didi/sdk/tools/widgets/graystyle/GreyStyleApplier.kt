/*
 * Contract for applying a grey style to a whole Application.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GreyStyleApplier {
    fun apply(app: Application)
}

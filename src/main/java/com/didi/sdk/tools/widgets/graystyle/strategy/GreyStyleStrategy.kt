package com.didi.sdk.tools.widgets.graystyle.strategy

import android.app.Activity
import com.didi.sdk.tools.widgets.graystyle.GreyStyleApplier

/**
 * How the grey style is put on: app-wide through [apply], per Activity through [hookActivity], limited to the
 * pages of the white list.
 */
interface GreyStyleStrategy : GreyStyleApplier {
    /**
     * The list is read as each page is hooked, so set it before pages open.
     */
    fun setWhitePage(whitePage: List<String>)
    fun hookActivity(activity: Activity)
}

/*
 * Builds dialogs for DialogServiceProvider: create delegates to createFragment, which wraps the
 * given DialogInfo in a new HHDialogFragment on every call.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider

class HHDialogFactory: DialogServiceProvider.DialogFactory {
    override fun create(info: DialogServiceProvider.DialogInfo): DialogFragment {
        return createFragment(info)
    }
    fun createFragment(dialogInfo: DialogServiceProvider.DialogInfo):HHDialogFragment{
        return HHDialogFragment(dialogInfo)
    }
}

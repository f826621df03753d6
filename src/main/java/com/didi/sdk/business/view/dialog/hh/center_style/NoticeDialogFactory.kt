/*
 * Turns a DialogInfo into a new centered HHNoticeDialogFragment, returned as a plain
 * DialogFragment by create or with its concrete type by createFragment.
 */
package com.didi.sdk.business.view.dialog.hh.center_style

import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

class NoticeDialogFactory : DialogFactory {

    override fun create(info: DialogInfo): DialogFragment {
        return createFragment(info)
    }

    fun createFragment(dialogInfo: DialogInfo): HHNoticeDialogFragment {
        return HHNoticeDialogFragment(dialogInfo)
    }
}

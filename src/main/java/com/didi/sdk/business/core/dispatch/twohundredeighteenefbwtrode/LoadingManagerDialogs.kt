package com.didi.sdk.business.core.dispatch.twohundredeighteenefbwtrode

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.business.view.dialog.hh.center_style.NoticeDialogFactory

/** Shows a server-described dialog as the centre-style notice dialog, on the context's activity or the top one. */
fun LoadingManager.showDialog(context: Context, dialogInfo: DialogInfo) {
    // The given context comes first, then the top activity; when neither is a FragmentActivity,
    // nothing shows.
    val activity = context as? FragmentActivity
        ?: ContextProvider.getInstance().currentFragmentActivity() as? FragmentActivity
        ?: return
    // Builds a new notice dialog on every call.
    DialogManager.getInstance().showDialog(activity.supportFragmentManager, NoticeDialogFactory().create(dialogInfo), 0)
}

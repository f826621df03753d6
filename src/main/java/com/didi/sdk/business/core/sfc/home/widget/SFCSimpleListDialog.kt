package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.core.sfc.home.model.Address

/** A titled single-choice list of places over the current activity; the last pick (same key) shows checked. */
object SFCSimpleListDialog {
    class PickItem(val key: String, val address: Address)

    interface OnItemPickListener {
        fun onPick(item: PickItem)
    }

    @JvmStatic
    fun show(title: String, items: List<PickItem>, selected: PickItem?, listener: OnItemPickListener) {
        val activity = ActivityTracker.getInstance().currentActivity() ?: return
        // The match is by key, not by instance. A null or absent selection gives -1, so no row is
        // checked.
        val checked = items.indexOfFirst { it.key == selected?.key }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(items.map { it.address.name ?: "" }.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                listener.onPick(items[which])
            }
            .show()
    }
}

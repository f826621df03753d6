package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.core.sfc.home.model.Address

/** The business areas to filter the order list by, as a list dialog over the current activity. */
object SFCBusinessAreaDialog {
    interface OnAreaSelectListener {
        fun onSelect(address: Address)
    }

    @JvmStatic
    fun show(areas: List<Address>, listener: OnAreaSelectListener) {
        // With no current activity, nothing is shown and the listener is never called.
        val activity = ActivityTracker.getInstance().currentActivity() ?: return
        AlertDialog.Builder(activity)
            .setItems(areas.map { it.name ?: "" }.toTypedArray()) { _, which -> listener.onSelect(areas[which]) }
            .show()
    }
}

package com.didi.sdk.business.api

import android.app.AlertDialog

/** Shows an agreement for the driver to sign on the resumed activity: agreeing signs it, declining refuses it. */
class PrivacyProtocolManager private constructor() {
    fun show(params: PrivacyProtocolServiceProvider.ShowParams, callback: PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback) {
        val activity = ActivityTracker.getInstance().currentActivity()
        if (activity == null) {
            callback.onSignFailed()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(params.title ?: params.name)
            .setMessage(params.content)
            .setPositiveButton(params.button ?: activity.getString(android.R.string.ok)) { _, _ -> callback.onSignSucceed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onRefused() }
            .show()
        callback.onDialogShown()
    }

    companion object {
        private val instance = PrivacyProtocolManager()

        @JvmStatic
        fun getInstance(): PrivacyProtocolManager = instance
    }
}

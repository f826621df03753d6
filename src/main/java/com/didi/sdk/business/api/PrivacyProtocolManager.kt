package com.didi.sdk.business.api

import android.app.AlertDialog
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Shows an agreement for the driver to sign on the resumed activity: agreeing signs it with the server, declining refuses it. */
class PrivacyProtocolManager private constructor() {
    /**
     * MainScope runs the launched block on the main thread for as long as this singleton lives.
     */
    private val scope = MainScope()

    fun show(params: PrivacyProtocolServiceProvider.ShowParams, callback: PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback) {
        // The dialog shows over whichever activity the tracker reports now. Without one, the sign
        // fails at once and no dialog appears.
        val activity = ActivityTracker.getInstance().currentActivity()
        if (activity == null) {
            callback.onSignFailed()
            return
        }
        // An unset title falls back to the name, and an unset button to the system OK text.
        AlertDialog.Builder(activity)
            .setTitle(params.title ?: params.name)
            .setMessage(params.content)
            .setPositiveButton(params.button ?: activity.getString(android.R.string.ok)) { _, _ -> sign(params, callback) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onRefused() }
            .show()
        // This is reported right after show(), before the driver picks either button.
        callback.onDialogShown()
    }

    private fun sign(params: PrivacyProtocolServiceProvider.ShowParams, callback: PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback) {
        scope.launch {
            // A missing key or id is sent as an empty string.
            SignAgreementBiz.requestSignAgreement(params.signKey.orEmpty(), params.signId.orEmpty(), object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(tag: String?, response: BaseNetResponse?) {
                    // Only errno 0 counts as signed. A null response or any other errno fails.
                    if (response?.errno == 0) callback.onSignSucceed() else callback.onSignFailed()
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) = callback.onSignFailed()
            })
        }
    }

    companion object {
        private val instance = PrivacyProtocolManager()

        @JvmStatic
        fun getInstance(): PrivacyProtocolManager = instance
    }
}

package com.didi.sdk.business.api

/** The agreement-signing dialog's parameters and callback. */
interface PrivacyProtocolServiceProvider {
    /**
     * Every field starts as null, or false for agreed. The dialog reads only title, name, content,
     * button, signKey and signId.
     */
    class ShowParams {
        var agreed: Boolean = false
        var name: String? = null
        var title: String? = null
        var url: String? = null
        var button: String? = null
        var content: String? = null
        var agreementUrl: String? = null
        var signId: String? = null
        var signKey: String? = null
    }

    interface PrivacyProtocolShowCallback {
        fun onRefused()
        fun onDialogShown()
        fun onSignFailed()
        fun onSignSucceed()
    }
}

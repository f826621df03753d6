package com.didi.sdk.business.core.home.api.model

/** The car-pool (SFC) state the home shows: the sign-up page's data, or why SFC is unavailable. */
class SFCInfo(
    val signAgreementInfo: SignAgreementInfo? = null,
    val unavailableInfo: UnavailableInfo? = null,
) {
    /**
     * Either part may be null. Nothing here stops both, or neither, from being set.
     */
    class SignAgreementInfo(
        val agreement: Agreement? = null,
        val agreementUrl: String? = null,
        val signId: String? = null,
        val signKey: String? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val desc: String? = null,
    )

    class Agreement(
        val name: String? = null,
        val title: String? = null,
        val url: String? = null,
        val button: String? = null,
        val content: String? = null,
    )

    /**
     * message may be null.
     */
    class UnavailableInfo(val message: String? = null)
}

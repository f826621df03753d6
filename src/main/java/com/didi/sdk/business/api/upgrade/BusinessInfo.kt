package com.didi.sdk.business.api.upgrade

/** What the upgrade check needs of the business: the host it asks. */
interface BusinessInfo {
    /**
     * The host the upgrade check sends its requests to.
     */
    fun getHost(): String
}

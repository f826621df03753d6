package com.didi.sdk.business.api.upgrade

/** A BusinessInfo whose members a business overrides as it needs. */
abstract class SimpleUpgradeConfigAdapter : BusinessInfo {
    /**
     * A business that needs a real host overrides this.
     */
    override fun getHost(): String = ""
}

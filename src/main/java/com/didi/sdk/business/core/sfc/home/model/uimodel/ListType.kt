package com.didi.sdk.business.core.sfc.home.model.uimodel

/** Row types of the SFC lists. */
class ListType {
    /** The platform rules row: one rule a line. */
    class PlatformRules(val rules: List<String>? = null)
}

package com.didi.sdk.business.core.statedetection.data

/**
 * url stays null unless given, so readers must handle a missing icon.
 */
class CommonHeadIconBean(val url: String? = null)

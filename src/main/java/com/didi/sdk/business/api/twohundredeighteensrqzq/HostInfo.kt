package com.didi.sdk.business.api.twohundredeighteensrqzq

/** Server host names that the host app hands to the modules through AppInfoProvider. */
class HostInfo(val host: String? = null)

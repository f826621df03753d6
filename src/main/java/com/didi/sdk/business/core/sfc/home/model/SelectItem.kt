package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/** An on/off filter of the list, sent as select_type while on. */
class SelectItem(val id: String? = null, val name: String? = null) : Serializable

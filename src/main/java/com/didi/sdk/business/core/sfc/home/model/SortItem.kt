package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/** An order of the list, sent as sort_type. */
class SortItem(val id: String? = null, val name: String? = null) : Serializable

package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/** A place or area passed between the SFC pickers. */
class Address(val id: String? = null, val name: String? = null) : Serializable

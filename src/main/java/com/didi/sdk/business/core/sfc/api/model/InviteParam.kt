package com.didi.sdk.business.core.sfc.api.model

/** An invitation of a passenger's order into a driver's travel. */
class InviteParam(val travelId: String? = null, val oid: String? = null)

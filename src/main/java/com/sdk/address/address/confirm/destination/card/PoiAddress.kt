package com.sdk.address.address.confirm.destination.card

import com.sdk.poibase.model.RpcPoi

/** One row of the destination guide card: a place and whether it is the chosen one. */
class PoiAddress(var poi: RpcPoi?, var isSelected: Boolean = false)

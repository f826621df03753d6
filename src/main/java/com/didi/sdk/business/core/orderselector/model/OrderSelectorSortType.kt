package com.didi.sdk.business.core.orderselector.model

import com.google.gson.annotations.SerializedName

/** One way to sort the selectable orders, as the server lists them. */
class OrderSelectorSortType(
    @SerializedName("sort_type") val sortType: Int = 0,
    @SerializedName("name") val name: String? = null
) {
    override fun toString(): String = name ?: ""
}

package com.didi.sdk.business.core.sfc.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tab of the SFC order list. type 1 filters by business area, type 2 by city and destination county;
 * selectModelItems are the filters shown above its list.
 */
class TabItem(
    val type: Int? = null,
    val name: String? = null,
    @SerializedName("travel_type") val travelType: String? = null,
    @SerializedName("select_model_items") val selectModelItems: List<SelectModelItem>? = null
) : Serializable {
    /** A filter: the pickers city_select, popular_select and county_select, "sort" (sortItems in turn), "select" (selectItem on and off) or "receive". */
    class SelectModelItem(
        val type: String? = null,
        val name: String? = null,
        @SerializedName("sort_items") val sortItems: List<SortItem>? = null,
        @SerializedName("select_item") val selectItem: SelectItem? = null
    ) : Serializable
}

package com.didi.sdk.business.core.statedetection.data

/** The order and hot-map recommendations shown under the detection result. */
data class StatusResult(
    val orderList: StateDetectSelectorOrderListResponse.Data? = null,
    val hotMapList: StateDetectHotMapRecommendResponse.RecommendData? = null
)

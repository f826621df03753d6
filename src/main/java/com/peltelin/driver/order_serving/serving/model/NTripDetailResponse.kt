package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo

/** The trip detail answer; the trip-end page reads its evaluation part. */
class NTripDetailResponse : BaseNetResponse() {
    /**
     * Null when the answer carries no data, so check it before reading evaluateInfo.
     */
    var data: Data? = null

    class Data {
        var evaluateInfo: EvaluateInfo? = null
    }
}

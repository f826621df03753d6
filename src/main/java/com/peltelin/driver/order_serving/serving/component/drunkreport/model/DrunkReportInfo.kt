package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The drunk-passenger report question the server asks for an order. */
class DrunkReportInfo(val data: Data? = null) : BaseNetResponse() {

    /**
     * Either field may be null when the server omits it.
     */
    class Data(
        @SerializedName("question_id") val questionId: String? = null,
        @SerializedName("title") val title: String? = null
    )
}

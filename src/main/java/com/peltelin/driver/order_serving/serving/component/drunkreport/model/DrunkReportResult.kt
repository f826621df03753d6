package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The server's answer to a drunk-passenger report: the text shown for a while. */
class DrunkReportResult(val data: Data? = null) : BaseNetResponse() {

    /**
     * Null when the server sends no text.
     */
    class Data(@SerializedName("text") val text: String? = null)
}

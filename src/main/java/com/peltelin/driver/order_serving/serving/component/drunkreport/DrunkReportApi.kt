package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/** The drunk-passenger report requests: fetch the question for an order, and send the answer. */
object DrunkReportApi {

    /**
     * Asks for the question to show for order orderId.
     */
    fun requestReportInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        NetClient.getInstance().send(NetRequest.Builder().path("dDrunkReportInfo").addParam("oid", orderId).build(), callback)
    }

    /**
     * Sends the driver's answer to the question identified by questionId; the result holds the
     * text to show.
     */
    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        val request = NetRequest.Builder().path("dDrunkReport")
            .addParam("oid", orderId)
            .addParam("question_id", questionId)
            .addParam("answer_type", answerType)
            .build()
        NetClient.getInstance().send(request, callback)
    }
}

package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** Sends the driver's answer to a trip-end feedback question. */
class QuestionUploadApi {
    class QuestionUploader {
        fun upload(
            oid: String, questionId: String?, questionBody: String?, questionStage: Int, answerState: Int,
            answerText: String?, callback: NetRequestCallback<BaseNetResponse>
        ) {
            // Null questionId, questionBody and answerText are passed to addParam as they are.
            // questionStage and answerState are sent as numbers.
            val request = NetRequest.Builder().path("dUploadQuestion")
                .addParam("oid", oid)
                .addParam("question_id", questionId)
                .addParam("question_body", questionBody)
                .addParam("question_stage", questionStage)
                .addParam("answer_state", answerState)
                .addParam("answer_text", answerText)
                .build()
            NetClient.getInstance().send(request, callback)
        }
    }
}

/*
 * Wraps the two drunk-report network calls in DrunkReportApi and turns each reply into a success
 * or failure callback. A reply counts as success only when it is non-null, its errno is 0 and its
 * data is non-null; anything else, including a network error, goes to the failure method. Report
 * requests are checked locally first, and the trip-info-page callback type adds a broadcast on
 * success.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The private constructor means the class is never instantiated; callers use the companion
 * functions and the nested callback types.
 */
class DrunkReportHelper private constructor() {

    companion object {
        /**
         * Internal, so these constants are visible only within the same module.
         */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND: Int = 3
        internal const val REPORT_LOADING_TIMEOUT: Long = 6000L
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED: String = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * 等待接乘客到达页请求举报问卷
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            // Exactly one of the two callback methods runs for each reply or error.
            DrunkReportApi.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onGetReportInfo(result.data)
                    } else {
                        callback.onGetReportInfoFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }


        /**
         * 行程信息页的举报入口
         */
        @JvmStatic
        public fun report(
            orderId: String?,
            questionId: String?,
            answerType: String,
            callback: TripInfoPageReportCallback
        ) {
            // The cast matters. Without it, this call would resolve back to this more specific
            // overload and recurse forever.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        public fun report(
            orderId: String?,
            questionId: String?,
            answerType: String?,
            callback: ReportCallback
        ) {
            // If any of the three values fails StringUtil.isEmpty, the failure callback runs and
            // no request is sent.
            if (StringUtil.isEmpty(orderId)
                || StringUtil.isEmpty(questionId)
                || StringUtil.isEmpty(answerType)
            ) {
                BusinessLog.getInstance().w("", "report cancel")
                callback.onReportFailed()
                return
            }
            // The !! operators depend on the check above.
            DrunkReportApi.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onReportSucceed(result.data)
                    } else {
                        callback.onReportFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }

    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Subclasses must still implement onReportFailed. An override of onReportSucceed that skips
     * super also skips the broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {

        override fun onReportSucceed(info: DrunkReportResult.Data) {
            BroadcastUtil.send(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }
}

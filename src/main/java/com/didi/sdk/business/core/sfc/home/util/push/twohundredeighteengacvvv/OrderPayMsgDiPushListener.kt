/*
 * Parses push payloads into an OrderPaidModel that carries only the order id, and hands it to the
 * callback given at construction. onReceived logs every raw payload with its message type before
 * parsing. Messages dropped for being empty, lacking an oid or being malformed therefore still
 * leave a log entry.
 */
package com.didi.sdk.business.core.sfc.home.util.push.twohundredeighteengacvvv

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.tools.utils.StringUtil
import org.json.JSONObject

class OrderPayMsgDiPushListener(private val block: (OrderPaidModel) -> Unit) : CommonDiPushListener {
    companion object {
        private const val TAG = "OrderPayMsgDiPushListener -> "
    }

    override fun getTargetMsgType(): Int {
        return 303
    }


    override fun onReceived(msg: String?) {
        BusinessLog.getInstance().log(TAG, "commonMsgType = ${getTargetMsgType()}, data = $msg")
        parseFromPushMsg(msg)
    }

    private fun parseFromPushMsg(data: String?) {
        if (StringUtil.isEmpty(data)) {
            return
        }
        try {
            // Invalid JSON throws here and is caught below, so the callback is skipped.
            val json = JSONObject(data!!)
            val oid = json.optString("oid")
            if (StringUtil.isEmpty(oid)) {
                return
            }

            block(OrderPaidModel(oid))
        } catch (e: Exception) {
            e.printStackTrace()
            BusinessLog.getInstance().log(TAG, "parse error")
        }
    }
}

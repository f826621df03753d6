/*
 * Turns a raw push payload into an OrderCancelModel and passes it to the callback given at
 * construction. Payloads that are empty, lack an oid or fail to parse never reach the callback.
 */
package com.didi.sdk.business.core.sfc.home.util.push.twohundredeighteengacvvv

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.OrderCancelModel
import com.didi.sdk.tools.utils.StringUtil
import org.json.JSONObject

/**
 * di push 订单取消推送监听
 */
class OrderCancelledDiPushListener(private val block:(OrderCancelModel)->Unit) : CommonDiPushListener {

    companion object {
        private const val TAG = "OrderCancelledDiPushListener -> "
    }

    override fun getTargetMsgType(): Int {
        return 13;
    }

    override fun onReceived(msg: String?) {
        if (StringUtil.isEmpty(msg)) {
            return
        }

        try {
            val oid = JSONObject(msg).optString("oid")
            if (StringUtil.isEmpty(oid)) {
                return
            }

            // Each field re-parses msg. A missing text or tts comes back from optString as an
            // empty string, and the model is still built.
            val text = JSONObject(msg).optString("text")
            val tts = JSONObject(msg).optString("tts")

            block(OrderCancelModel(oid, text, tts))
        } catch (e: Exception) {
            e.printStackTrace()
            BusinessLog.getInstance().log(TAG, "parse passenger cancel err")
        }
    }
}

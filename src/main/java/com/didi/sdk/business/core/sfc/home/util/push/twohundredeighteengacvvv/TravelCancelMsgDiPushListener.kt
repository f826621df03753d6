/*
 * Parses push payloads into a TravelCancelModel of travel id and text, and passes it to the
 * callback given at construction. Every raw payload is logged on arrival. Empty payloads, payloads
 * without travel_id and malformed JSON are dropped without calling the callback.
 */
package com.didi.sdk.business.core.sfc.home.util.push.twohundredeighteengacvvv

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.tools.utils.StringUtil
import org.json.JSONObject

class TravelCancelMsgDiPushListener(private val block: (TravelCancelModel) -> Unit) : CommonDiPushListener {
    companion object {
        private const val TAG = "TravelCancelMsgDiPushListener -> "
    }

    override fun getTargetMsgType(): Int {
        return 3300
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
            val json = JSONObject(data!!)
            val travelId = json.optString("travel_id")
            // text is read before the travel_id check. When it is absent, optString yields an
            // empty string and the model is still built.
            val text = json.optString("text")

            if (StringUtil.isEmpty(travelId)) {
                return
            }

            block(TravelCancelModel(travelId, text))
        } catch (e: Exception) {
            BusinessLog.getInstance().log(TAG, "parse error")
        }
    }
}

/*
 * Handles push messages of one numeric type: each raw payload is logged, parsed from JSON into a
 * ModifyDepartureMsg and passed to ModifyDepartureHelper.handleModifyDeparture.
 */
package com.peltelin.driver.order_serving.modifydeparture.push

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.google.gson.Gson
import com.peltelin.driver.order_serving.modifydeparture.ModifyDepartureHelper
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureMsg

class ModifyDeparturePushMsgParser : CommonDiPushListener {

    override fun getTargetMsgType(): Int {
        return 114
    }

    override fun onReceived(msg: String?) {
        BusinessLog.getInstance()
            .log("ModifyDepartureHelper -> ", "modifyDeparturePush commonMsgType = ${getTargetMsgType()}, data = $msg")
        // The helper is called even when parsing produced null, so it receives null for malformed
        // payloads.
        ModifyDepartureHelper.handleModifyDeparture(parseFromPushMsg(msg))
    }

    private fun parseFromPushMsg(msgData: String?) : ModifyDepartureMsg? {
        // runCatching turns any Gson exception into null, and Gson returns null for a null string,
        // so a bad payload never throws out of onReceived.
        return kotlin.runCatching {
            Gson().fromJson<ModifyDepartureMsg>(msgData, ModifyDepartureMsg::class.java)
        }.getOrNull()
    }
}

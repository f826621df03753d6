/*
 * Handles pushes of one message type by logging the message JSON and passing the parsed dialog
 * model to HomeCenterDialogManager.show. Parsing runs Gson inside runCatching, so malformed JSON
 * gives null instead of throwing, and show is still called with that null.
 */
package com.didi.sdk.business.core.home.push

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

class HomeCenterDialogDmcMsgReceiver : DmcDiPushListener<HomeCenterDialogMsg> {
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991003)
    }

    override fun onReceived(dmcMsg: DmcMsg<HomeCenterDialogMsg>) {
        // Messages with no payload or no msgJson are dropped without logging or showing anything.
        dmcMsg.payload?.let {
            it.msgJson?.let { msgJson ->
                BusinessLog.getInstance().d(
                    "HomeDmcDialogManager -> ",
                    "homeCenterDialog dmc msgType = ${getTargetMsgTypes()[0]}, msgJson = $msgJson"
                )
                HomeCenterDialogManager.show(parseFromDmcJson(msgJson))
            }
        }
    }

    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        return kotlin.runCatching {
            val gson = Gson()
            gson.fromJson(msgJson, HomeCenterDialogModel::class.java)
        }.getOrNull()
    }

}

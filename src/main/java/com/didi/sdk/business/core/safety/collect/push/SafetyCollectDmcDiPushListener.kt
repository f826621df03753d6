/*
 * Listens for push messages of type 991006 carrying a CollectCmdMsg and starts safety collection
 * in SafetyCollectManager with the message's backParams.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

internal class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.msg.backParams}")
        // A null backParams is passed on as an empty string, so startCollect always receives a
        // non-null value.
        SafetyCollectManager.startCollect(dmcMsg.msg.backParams ?: "")
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991006)
}

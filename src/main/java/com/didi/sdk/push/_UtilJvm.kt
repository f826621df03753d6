/*
 * Reports a socket connection callback event from an IO coroutine, first writing the device's IP
 * stack type into the caller's map, which is mutated off the calling thread.
 */
package com.didi.sdk.push

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 上报连接失败与否
 */
 fun upConnectFail(
    map: MutableMap<String?, Any?>
) {
    //上报
    GlobalScope.launch(Dispatchers.IO) {
        val localIPStackDetect = PushClient.getClient().localIPStackDetect()
        // Unknown detection codes fall back to "IPv4", the same label as code 1.
        map["ip_stack"] = (when(localIPStackDetect){
            0->"None"
            1->"IPv4"
            2->"IPv6"
            3->"Dual"
            else->"IPv4"
        })
        EventTracker.getInstance().trackEvent("socket_conn_callback", map)
    }
}

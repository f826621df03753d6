/*
 * Sends ad-tracking URLs as fire-and-forget POST requests. The list is walked in order, empty
 * entries are skipped, and each URL gets its own background task. Only URLs on the tracking host
 * get a server-time parameter. Requests are unsigned and not retried, and each gets its own
 * tracking callback.
 */
package com.peltelin.driver.splash.api

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.AdTrackCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ThreadUtil
import com.didi.sdk.tools.utils.TimeUtil

object AdTrackHelper {
    private val RESOURCE_HOST = "adtrack.example"

    /**
     * Needs an exact host match: a subdomain of the tracking host, or a URL with no host, yields
     * false.
     */
    private fun isAddTimePram(url: String): Boolean {
        val u = Uri.parse(url)
        return if (u != null) {
            val host = u.host
            if (!TextUtils.isEmpty(host) && RESOURCE_HOST == host) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun doSendReq(tracks: ArrayList<String>?) {
        if (tracks != null && tracks.size > 0) {
            for (url in tracks) {
                if (StringUtil.isEmpty(url)) {
                    continue
                }
                doSendAdReq(url)
            }
        }
    }

    private fun doSendAdReq(reqUrl: String) {
        ThreadUtil.runOnBackground {
            val builder = NetRequest.Builder()
            // requests to the tracking host carry the server time
            if (isAddTimePram(reqUrl)) {
                builder.addParam("st", TimeUtil.serverTime())
            }
            // The time parameter is added before the URL is set, so both end up on the same
            // request.
            val request = builder.url(reqUrl).method(NetRequestType.POST).sign(false).retry(false).build()
            NetClient.getInstance().sendRequest(request, AdTrackCallback())
        }
    }
}

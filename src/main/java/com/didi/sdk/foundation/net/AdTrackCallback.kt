package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.BusinessLog

/** The answer to an ad-tracking ping: only logged, nothing waits for it. */
class AdTrackCallback : NetRequestCallback<String> {

    override fun onReceiveResponse(tag: String?, response: String?) {
        // The body is not read, only the tag is logged.
        BusinessLog.getInstance().info("AdTrackCallback", "ad track sent: $tag")
    }

    override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
        // Coming through NetClient, errno is -1 for a transport or parse failure, or the HTTP
        // status for a non-2xx answer.
        BusinessLog.getInstance().info("AdTrackCallback", "ad track failed: ${response?.errno}")
    }
}

/*
 * Reports a call's status to the server without blocking the caller. The public entry point queues
 * work on a background thread. There, the private sender builds a request to the status path
 * carrying order id, phone id, phone type and status, and sends it through the shared network
 * client. Nullable arguments go to the builder unchanged.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtil

class SmartCallingBiz {
    companion object {
        @JvmStatic
        fun uploadCallStatus(phoneId:String?, phoneType:Int?, status:Int?,
                             oid:String?,
                             callback: NetRequestCallback<BaseNetResponse>?){
            // Returns at once, so results reach the caller only through the optional callback.
            ThreadUtil.runOnBackground {
                sendUploadCallStatus(oid, phoneId, phoneType, status, callback)
            }
        }

        /**
         * Parameter order differs from the public method: oid comes first here.
         */
        private fun sendUploadCallStatus(oid:String?, phoneId:String?,
                                         phoneType:Int?, status:Int?,
                                         callback: NetRequestCallback<BaseNetResponse>?){
            val builder = NetRequest.Builder()
                .context(BusinessEnvironment.getInstance().context)
                .path("dUploadCallStatus")
                .addParam("oid", oid)
                .addParam("phone_id", phoneId)
                .addParam("phone_type", phoneType)
                .addParam("status", status)
            NetClient.getInstance().sendRequest(builder.build(), callback)
        }
    }
}

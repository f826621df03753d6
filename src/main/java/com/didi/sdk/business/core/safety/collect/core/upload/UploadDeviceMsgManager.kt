/*
 * Sends a ReportMsg to the server. The message is turned into JSON with Gson, Base64-encoded,
 * wrapped in a one-key JSON object and posted asynchronously. The outcome is only logged under the
 * caller's tag. The call returns before any response arrives, and nothing is retried or passed
 * back to the caller.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Built once, when the object is first used, and shared by every upload.
     */
    private val mApiService = RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        val json = Gson().toJson(reportMsg)
        // The report JSON is sent Base64-encoded under the "param" key
        val encodeStr = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP) ?: ""
        val body = mapOf("param" to encodeStr)

        // The body looks like {"param":"<Base64 text>"}, and the TypeToken makes Gson write it as
        // a plain string map.
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
                Gson().toJson(body, object : TypeToken<Map<String, String>>() {}.type))

        mApiService.uploadDeviceReportMsg(requestBody)
                .enqueue(object : Callback<ApiResult<Void>> {
                    override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {
                        // A missing body makes errno null, which also counts as failure.
                        if (response.body()?.errno == 0) {
                            BusinessLog.getInstance().log("SafetyCollect", "$tag, upload success")
                        } else {
                            BusinessLog.getInstance().log("SafetyCollect", "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}")
                        }
                    }

                    override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                        BusinessLog.getInstance().log("SafetyCollect", "$tag, upload fail, ${t.message}")
                    }
                })
    }
}

/*
 * Gson-mapped network response whose optional data field holds the intercept dialog model returned
 * when applying to arrive.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

class ApplyArrivedResponse(
    @SerializedName("data") val data: InterceptModel?
) : BaseNetResponse() {

}

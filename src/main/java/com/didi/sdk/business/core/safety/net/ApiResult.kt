package com.didi.sdk.business.core.safety.net

import com.google.gson.annotations.SerializedName

class ApiResult<T>(
    @SerializedName("errno") val errno: Int? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("data") val data: T? = null
)

package com.didi.sdk.business.core.safety.net

import com.google.gson.annotations.SerializedName

/** A safety API reply: its error number (0 for success) and message. */
class ApiResult<T>(
    @SerializedName("errno") val errno: Int? = null,
    @SerializedName("errmsg") val errmsg: String? = null
)

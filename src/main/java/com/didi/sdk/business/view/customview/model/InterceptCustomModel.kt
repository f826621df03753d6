package com.didi.sdk.business.view.customview.model

import com.google.gson.annotations.SerializedName

/** The data of an intercept dialog's custom block: a text and a button. */
class InterceptCustomModel(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("button_text") val buttonText: String?
)

package com.didi.sdk.business.core.home.component.viewholder.header

import com.google.gson.annotations.SerializedName

/** One cell of the home icon grid. */
class JinGangCell(val name: String? = null, @SerializedName("jump_url") val jumpUrl: String? = null)

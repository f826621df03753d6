package com.didi.sdk.business.core.safety.collect.model

import com.google.gson.annotations.SerializedName

/** The push command that starts a collection; backParams go back to the server with the report. */
class CollectCmdMsg(@SerializedName("back_params") val backParams: String? = null)

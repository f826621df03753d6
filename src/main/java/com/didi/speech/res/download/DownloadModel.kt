package com.didi.speech.res.download

/** One entry of the configured resource list: which resource, its version and where to fetch it. */
data class DownloadModel(val resType: String? = null, val version: Int = 0, val url: String? = null)

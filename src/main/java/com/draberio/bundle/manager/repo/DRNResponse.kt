package com.draberio.bundle.manager.repo

/** The bundle server's envelope; code 0 means success. */
class DRNResponse<T>(val code: Int? = null, val msg: String? = null, val data: T? = null) {
    /**
     * Null when the answer had no code; BundleDownloader treats that as a failure.
     */
    fun code() = code

    fun data() = data

    override fun toString() = "DRNResponse(code=$code, msg=$msg, data=$data)"
}

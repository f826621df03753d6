package com.draberio.bundle.manager.model

/** What getBundle answers: a GetBundleStatus code and a message. */
class DRNBundleResult {
    /**
     * 0 is GetBundleStatus.Success, so a result that was never filled in reads as a success.
     */
    var status: Int = 0
    var message: String = ""

    override fun toString() = "DRNBundleResult(status=$status, message=$message)"
}

/** A bundle version the server offers. */
open class BundleInfo {
    var id: String? = null
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var size: Long = 0
    var md5: String = ""
}

/** The single-query answer: the newest version of one bundle. */
class SingleBundle : BundleInfo()

/** A bundle version the app holds; the batch query sends these. */
data class DrnBundleMeta(val name: String, val version: String)

/** The batch-query answer. */
class BatchBundle(private val list: List<BatchBundleDetail>? = null) {
    /**
     * Null when the answer carried no list.
     */
    fun list() = list
}

/** For one bundle: the recommended version and the versions to keep locally. */
class BatchBundleDetail(
    private val bundleInfo: BundleInfo? = null,
    private val localBundleList: List<BundleInfo>? = null
) {
    fun bundleInfo() = bundleInfo

    fun localBundleList() = localBundleList
}

/** Body of the batch query. */
class BundleRequest {
    var appVersion: String = ""
    var channel: String = ""
    var osVersion: String = ""
    var deviceModel: String = ""
    var deviceId: String = ""
    var platform: String = ""
    var sdkVersion: String = ""
    /**
     * The bundle list as JSON text from ListSerializer, not as a nested array.
     */
    var data: String = ""
}

/** Body of the single query. */
class SingleBundleRequest {
    var bundleName: String = ""
    var bundleVersion: String = ""
    var appVersion: String = ""
    var channel: String = ""
    var osVersion: String = ""
    var deviceModel: String = ""
    var deviceId: String = ""
    var platform: String = ""
    var sdkVersion: String = ""
}

package com.didi.drn.download.pkg.model

import android.content.Context

/** One bundle to download: where it is and what it must hash to. */
class DownloadModel {
    var id: String? = null
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var size: Long = 0
    /**
     * An empty md5 makes VerifyInterceptor skip the hash check for a downloaded bundle.
     */
    var md5: String = ""
}

/** What the download chain works on. */
class DownloadRequest {
    var context: Context? = null
    var downloadModel: DownloadModel? = null
    var fromAsset: Boolean = false
    /**
     * This is used instead of downloadModel.md5 when fromAsset is true. A null or empty value
     * skips the check.
     */
    var assetMd5: String? = null
}

/** A bundle shipped in the app's assets. */
class AssetBundleModel(val md5: String, val name: String, val url: String)

/**
 * What the asset decrypt-and-unzip chain passes on. The decrypt step writes zipName, tempPath and
 * bundlesPath; the unzip step reads them as zipFileName, zipDirPath and drnBundlesPath.
 */
class ChainRequest(val context: Context?, val bundle: DownloadModel, var zipName: String) {
    var tempPath: String = ""
    var bundlesPath: String = ""
    /**
     * These getters read the fields above on every call, so a later write to zipName, tempPath or
     * bundlesPath shows through them.
     */
    val zipFileName: String get() = zipName
    val zipDirPath: String get() = tempPath
    val drnBundlesPath: String get() = bundlesPath
}

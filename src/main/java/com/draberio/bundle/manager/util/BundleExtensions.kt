/*
 * Bridges bundle models to the download layer: it copies a BundleInfo's six fields into a new
 * DownloadModel, and feeds a result callback a DRNBundleResult filled by a receiver lambda.
 */
package com.draberio.bundle.manager.util

import com.didi.drn.download.pkg.model.DownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * 将BundleInfo转换为DownloadModel
 */
internal fun BundleInfo.transToDownloadModel(): DownloadModel {
    val downloadModel = DownloadModel()
    downloadModel.id = this.id
    downloadModel.name = this.name
    downloadModel.version = this.version
    downloadModel.url = this.url
    downloadModel.size = this.size
    downloadModel.md5 = this.md5
    return downloadModel
}

/**
 * 先用result填充新的DRNBundleResult，再把它交给回调
 */
internal fun ((DRNBundleResult) -> Unit).result(result: DRNBundleResult.() -> Unit) {
    val bundleResult = DRNBundleResult()
    // The filler runs first, so the callback sees every field it sets.
    result.invoke(bundleResult)
    this.invoke(bundleResult)
}

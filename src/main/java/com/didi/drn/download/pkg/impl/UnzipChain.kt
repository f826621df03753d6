/*
 * Unzips a downloaded bundle archive into a directory keyed by bundle name and version under the
 * bundles root. If the unzip fails, the chain stops with an UnzipFailed result. Otherwise the
 * request passes to the next link, or success is reported when no link follows.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.unzipFile
import com.didi.drn.download.pkg.utils.Logger2

internal class UnzipChain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val bundleName = chainRequest.bundle.name
        // For example, name "home" and version "1.2" give drnBundlesPath + "/home/1.2/", so each
        // version unpacks into its own directory.
        val unzipPath =
            chainRequest.drnBundlesPath + "/" + bundleName + "/" + chainRequest.bundle.version + "/"
        val aesZipFilePath = chainRequest.zipDirPath + "/" + chainRequest.zipFileName
        Logger2.info("aesZipFilePath = $aesZipFilePath")

        val isUnzipSuccess = unzipFile(aesZipFilePath, unzipPath)
        Logger2.info("isUnzipSuccess = $isUnzipSuccess, bundleName = $bundleName")

        // Returning here skips every later link in the chain.
        if (!isUnzipSuccess) {
            Logger2.error("解压失败，bundleName = $bundleName, url = ${chainRequest.bundle.url}")
            return getChainResult {
                this.setState(BundleDownloadState.UnzipFailed.code)
                this.setMessage("zip解压失败, bundleName = $bundleName, url = ${chainRequest.bundle.url}")
            }
        }

        // Last chain in the line: report overall success
        return nextChain?.handle(chainRequest) ?: getChainResult {
            this.setState(BundleDownloadState.Success.code)
            this.setMessage("bundle下载并解压成功, bundleName = $bundleName, url = ${chainRequest.bundle.url}")
        }
    }

}

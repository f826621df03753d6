/*
 * Decrypts an AES-encrypted bundle zip shipped in the app's assets, then passes the request, now
 * naming the decrypted zip and its paths, to the next chain step. If the context is null,
 * decryption fails or no next step exists, a DecryptFailed result is returned.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.AesAssetDecryptor
import com.didi.drn.download.pkg.utils.deleteFile
import com.didi.drn.download.pkg.utils.Logger2

internal class AssetFileDecryptChain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        chainRequest.context?.let { context ->
            val bundlesName = "aes_${chainRequest.zipName}"
            val decryptSuccess = AesAssetDecryptor.decrypt(context, "DRNBundles/", chainRequest.zipName, "DRNBundles/temp/", bundlesName)
            Logger2.log("asset, aes解密 $decryptSuccess, zipName = ${chainRequest.zipName}")
            if (decryptSuccess) {
                // Later steps work on the decrypted copy, so the zip name and both paths are
                // redirected before handing the request on.
                chainRequest.zipName = bundlesName
                chainRequest.context?.let {
                    chainRequest.tempPath = "${BundleDownloadManager.getDRNBundlesPath(it)}/temp/"
                    chainRequest.bundlesPath = BundleDownloadManager.getDRNBundlesPath(it)
                }
                nextChain?.let {
                    // the temporary files are removed once the next chain has finished
                    return it.handle(chainRequest).apply {
                        // This runs whatever state the next step reports, and its result is
                        // returned unchanged.
                        deleteFile(chainRequest.tempPath)
                    }
                }
            }
        }
        // Reached when the context is null, decryption failed or there is no next step.
        return getChainResult {
            state = BundleDownloadState.DecryptFailed.code
            message = "assetBundle 解密失败， zipName=" + chainRequest.zipName
        }
    }
}

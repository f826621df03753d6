/*
 * Passes bundle requests straight to BundleDownloader.downloadAsync with an empty version and the
 * true flag, handing over the caller's callback; only the empty-name case is answered here.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.util.result

class GetBundleProcessor {

    /**
     * 获取Bundle数据
     * @param bundleName Bundle名称
     * @param callback 结果回调
     */
    fun getBundle(
        bundleName: String,
        callback: (DRNBundleResult) -> Unit
    ) {
        // An empty name never reaches the downloader: the callback gets a MissParams status with a
        // message, and the method returns.
        if (bundleName.isEmpty()) {
            callback.result {
                status = GetBundleStatus.MissParams.get()
                message = "bundleName是空"
            }
            return
        }
        // 获取Bundle文件
        BundleDownloader.downloadAsync(bundleName, "", true, callback)
    }

    /**
     * Takes the same download path as getBundle, but with the fixed name drn-base, so there is no
     * name check.
     */
    fun getDRNBaseBundle(
        callback: (DRNBundleResult) -> Unit
    ) {
        BundleDownloader.downloadAsync("drn-base", "", true, callback)
    }
}

/*
 * Fetches the newest info for one bundle and, when the reply has code 0 and carries data, starts
 * an async download of that exact name and version; the download result is only logged.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.DRNLog

object DRNUpdater {

    /**
     *
     * 客户端调用fetch接口获取包信息，判断包是否需要更新
     * @param bundleName bundle包名
     */
    suspend fun checkUpdateSingleBundle(
        bundleName: String,
    ) {
        // 根据bundleName获取最新的包
        val response =
            BundleRepo().requestSingleBundle(bundleName, "")
        // A null reply and a nonzero code both stop here with the same log message, while a code-0
        // reply with null data stops silently at the let below.
        if (response == null || response.code != 0) {
            DRNLog.log("checkUpdateSingleBundle, fetch 接口response = null");
            return
        }
        // 下载bundle包
        response.data?.let {
            BundleDownloader.downloadAsync(it.name, it.version, false) { result ->
                DRNLog.info("bundle异步更新结果，$result")
            }
        }
    }
}

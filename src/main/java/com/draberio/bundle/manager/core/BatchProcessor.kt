/*
 * Polls for bundle updates on a timer and downloads the bundles each batch response names, several
 * at a time. One shared Timer drives the polling, and `polling` replaces it whenever polling
 * restarts. `fetchBatchBundles` stamps `lastBatchFetchTime`, which `backToForeground` reads to
 * choose between an immediate fetch and waiting one polling interval. Each fetch requests up to
 * five cached bundle lists in turn. For each successful response it collects the recommended and
 * local bundle downloads, waits for all of them, and then notifies `BatchBundleCache`.
 */
package com.draberio.bundle.manager.core

import android.os.SystemClock
import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.transToDownloadModel
import com.draberio.bundle.manager.utils.BundleLogger
import com.draberio.bundle.manager.util.getForeBackInterval as batchRequestInterval
import com.draberio.bundle.manager.util.isAllowBundleManagerInit
import com.draberio.bundle.manager.util.getPollingInterval as pollingInterval
import com.draberio.bundle.manager.model.BatchBundleDetail
import com.draberio.bundle.manager.model.BundleInfo
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

object BatchProcessor {

    private var isFirstToForeground = true
    /**
     * Holds the uptime in milliseconds when the last fetch began, or 0 before any fetch.
     */
    private var lastBatchFetchTime = 0L
    private var timer: Timer? = null

    /**
     * The first foreground event is ignored. Later events compare elapsed uptime to the foreground
     * interval: with an interval of 60000 and a last fetch 40000 ms ago, polling restarts with its
     * first tick one polling interval away instead of immediately.
     */
    fun backToForeground() {
        if (isFirstToForeground) {
            isFirstToForeground = false
            BundleLogger.info("首次启动应用前台，不处理")
        } else {
            val batchRequestInterval = batchRequestInterval()
            val deltaTime = SystemClock.uptimeMillis() - lastBatchFetchTime
            if (deltaTime > batchRequestInterval) {
                BundleLogger.info("后台切前台，批量请求开始执行")
                startPollingBatchFetch()
            } else {
                BundleLogger.info("后台切前台，批量请求距上次请求时间小于间隔时间")
                val newDelay =
                    pollingInterval()
                BundleLogger.info("后台切前台，批量请求 $newDelay ms 后开始轮询")
                startPollingBatchFetch(newDelay)
            }
        }
    }

    //批量轮询接口
    fun startPollingBatchFetch(delay: Long = 0) {
        polling(delay) {
            //判断遍历的重点：batch -> recommend/local：有没有开关、有没有没有初始化完成
            if (isAllowBundleManagerInit()) {
                BundleLogger.info("BundleManager的批量接口开始请求。。")
                fetchBatchBundles()
            } else {
                BundleLogger.info("BundleManager的批量轮询关闭。。")
            }
        }
    }

    fun stopPolling() {
        //清除定时器
        if (timer != null) {
            BundleLogger.debug("batch bundle stop polling..")
            timer?.cancel()
            timer = null
        }
    }

    /**
     * The first run comes after `delay` ms and then repeats every `interval` ms at a fixed rate.
     * The interval is read once here, so a changed setting applies only after polling is
     * restarted.
     */
    private fun polling(delay: Long, action: () -> Unit) {
        val interval = pollingInterval()
        // The previous timer is cancelled, so only one timer fires.
        timer?.cancel()
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                BundleLogger.debug("batch bundle start polling..")
                action()
            }
        }, delay, interval)
    }

    private fun fetchBatchBundles() {
        // Stamped before the coroutine starts, so it records when the request began, not when it
        // finished.
        lastBatchFetchTime = SystemClock.uptimeMillis()
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            // Lists are requested one after another, not in parallel, and only the first five are
            // used.
            BatchBundleCache.bundleLists.take(5)
                .forEach { bundleList ->
                    val batchResultDetail =
                        BundleRepo().requestBatchBundle(bundleList)
                    BundleLogger.info("batch 接口response = $batchResultDetail")

                    // A null response or any code other than 0 returns from the coroutine, which
                    // skips the remaining lists in this round.
                    when (batchResultDetail?.code()) {
                        0 -> {
                            val list = batchResultDetail?.data()?.list()
                            //并行下载
                            if (list != null) {
                                downloadBundle(list)
                            }
                        }
                        else -> {
                            return@launch
                        }
                    }
                }
        }
    }

    /**
     * 并行下载
     */
    suspend fun downloadBundle(bundleList: List<BatchBundleDetail>) {
        val taskList = arrayListOf<Deferred<BundleDownloadResult>>()
        for (item in bundleList) {
            //下载 recommend 的内容
            item.bundleInfo()?.let {
                val download = download(it)
                taskList.add(download)
            } ?: BundleLogger.info("downloadBundle, recommend 是空")
            //下载 localBundle 的内容
            val localBundleList = item.localBundleList()
            if (!localBundleList.isNullOrEmpty()) {
                localBundleList.forEach {
                    val download = download(it)
                    taskList.add(download)
                }
            } else {
                BundleLogger.info("downloadBundle, localBundleList 是空")
            }
        }
        // If any download fails, `awaitAll` throws and the finish notification below is not sent.
        taskList.awaitAll()
        BatchBundleCache.notifyDownloadFinished()
    }

    private fun download(bundleInfo: BundleInfo): Deferred<BundleDownloadResult> {
        // Hands back the Deferred from `BundleDownloadManager` without waiting for it. Callers
        // gather these and await them together.
        return BundleDownloadManager.download(DRNBundleManager.context, bundleInfo.transToDownloadModel())
    }
}

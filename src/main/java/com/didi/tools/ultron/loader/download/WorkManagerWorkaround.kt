/*
 * Queues download tasks and starts draining them only after a network state change shows a
 * connection the system has not validated, but a manual HEAD request to the check URL succeeds. A
 * single coroutine loop then runs each queued download on the IO dispatcher. Failed downloads are
 * kept in a synchronized list and retried on later connected states that pass the same manual
 * check. init must run first, because workManager and networkCheckUrl are lateinit.
 */
package com.didi.tools.ultron.loader.download

import android.content.Context
import android.os.Build
import androidx.work.WorkManager
import com.logging.common.core.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

object WorkManagerWorkaround : NetworkStateTracker.StateListener {
    private lateinit var workManager: WorkManager
    private var useWorkaround = false
    private lateinit var networkCheckUrl: String
    /**
     * Unlimited capacity means send in downloadIfNeed never suspends, so tasks wait here until the
     * drain loop starts, which may never happen.
     */
    private val pendingTaskQueue = Channel<FileDownloader.TaskInfo>(Channel.UNLIMITED)
    private val failedTasks =
        Collections.synchronizedList(mutableListOf<FileDownloader.TaskInfo>())
    private val TAG = Logger.buildTag("WorkManagerWorkaround")

    internal fun init(context: Context, workManager: WorkManager, networkCheckUrl: String) {
        this.workManager = workManager
        this.networkCheckUrl = networkCheckUrl
        try {
            val networkStateTracker = NetworkStateTracker(context)
            // Exceptions from creating or registering the tracker are swallowed, so no state
            // changes arrive and queued tasks are never drained.
            networkStateTracker.register(this)
        } catch (e: Exception) {
        }
    }

    override fun onStateChanged(state: NetworkStateTracker.NetworkState?) {
        if (state == null) {
            return
        }

        GlobalScope.launch {
            // 已连接但未校验通过时，重新校验下网络
            if (
                state.isConnected()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !state.isValidated()
            ) {
                // The flag is set once, so later unvalidated states start no second drain loop.
                if (recheckNetworkValidated() && !useWorkaround) {
                    useWorkaround = true
                    startWorkaroundDownload()
                }
            }

            // 下载失败重试
            if (
                state.isConnected()
                && failedTasks.isNotEmpty()
                && recheckNetworkValidated()
            ) {
                retryFailedTasks()
            }
        }
    }

    private fun retryFailedTasks() = GlobalScope.launch {
        Logger.getInstance().i(TAG, "Retry failed tasks")
        // Taking a snapshot and clearing the list first lets tasks that fail again be re-added
        // without altering the list being iterated, and downloads run one at a time.
        val tasks = ArrayList(failedTasks)
        failedTasks.clear()
        for (task in tasks) {
            withContext(Dispatchers.IO) {
                FileDownloader.download(task)
                    .onFailure {
                        failedTasks.add(task)
                    }
            }
        }
    }

    private fun startWorkaroundDownload() = GlobalScope.launch {
        Logger.getInstance().i(TAG, "Start workaround download")
        // This loop never exits, and receive suspends while the queue is empty.
        while (true) {
            val taskInfo = pendingTaskQueue.receive()
            withContext(Dispatchers.IO) {
                FileDownloader.download(taskInfo)
                    .onFailure {
                        failedTasks.add(taskInfo)
                    }
            }
        }
    }

    fun downloadIfNeed(tasks: List<FileDownloader.TaskInfo>) = GlobalScope.launch {
        tasks.forEach {
            pendingTaskQueue.send(it)
        }
    }

    // 通过 HEAD 请求手动校验网络是否可用
    private suspend fun recheckNetworkValidated(): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val url = URL(networkCheckUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                connection.requestMethod = "HEAD"
                // Success means only that connect returned without an exception, because the
                // response code is never read. Connect and read time out after 15 seconds each.
                connection.connect()

                Logger.getInstance().i(TAG, "Recheck network state validated=true")
                true
            } catch (e: Exception) {
                Logger.getInstance().i(TAG, "Recheck network state validated=false")
                false
            }
        }
    }
}

/*
 * Runs a Task once, either when the main looper's message queue goes idle or, failing that, after
 * a delayed backup runnable posted through HandlerUtil. start() arms both paths, and whichever
 * fires first cancels the other.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.HandlerUtil

/**
 * MainLooper空闲任务Handler
 *
 * 此接口的任务是在主线程消息停止后才会执行. 只在需要执行一次的情况下使用.
 *
 * 如果由于一些原因主线程一直消息繁忙无法执行任务, 在指定的恢复执行时间会在执行一次.
 * 不保证在执行的时候主线程在忙碌
 */
class IdleWorker @JvmOverloads constructor(private val task: Task,
                 private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS)
        : MessageQueue.IdleHandler {

    private var backUpRunnable: Runnable? = null

    interface Task {
        fun execute()
    }

    /**
     * 开始
     */
    fun start() {
        // Clears any earlier run first, so repeated start() calls do not stack a second backup
        // runnable or idle registration.
        stop()
        val runnable = Runnable { runBackup() }
        HandlerUtil.postDelayed(runnable, backupDelayTimeMs)
        backUpRunnable = runnable
        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    private fun runBackup() {
        PushLogger.i(
                "PushConnService -> ", "IdleWorker backup execute")
        // Unregisters the idle path so the task does not run again when the queue later goes idle.
        Looper.getMainLooper().queue.removeIdleHandler(this)
        task.execute()
    }

    /**
     * 停止
     */
    fun stop() {
        backUpRunnable?.let {
            HandlerUtil.removeCallbacks(it)
        }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.let {
            HandlerUtil.removeCallbacks(it)
        }
        task.execute()
        // Returning false makes MessageQueue drop this handler after one call, so the task runs
        // once per start().
        return false
    }

    companion object {
        /**
         * 备份的执行时间
         */
        private const val BACKUP_EXECUTE_DELAY_TIME_MS: Long = 5000
    }
}

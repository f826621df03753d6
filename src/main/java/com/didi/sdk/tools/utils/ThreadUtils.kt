package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs tasks on the main thread or on a background worker. */
object ThreadUtils {

    /**
     * Bound to the main looper, so posts run on the main thread whichever thread calls.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Unbounded cached pool; successive tasks may run on different threads.
     */
    private val worker = Executors.newCachedThreadPool()

    @JvmStatic
    fun post(task: Runnable) {
        main.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        main.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        main.removeCallbacks(task)
    }

    @JvmStatic
    fun runOnWorker(task: () -> Unit) {
        worker.execute(task)
    }

    @JvmStatic
    fun runOnBackground(task: () -> Unit) = runOnWorker(task)
}

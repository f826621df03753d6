package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread. */
class TaskRunner private constructor() {
    /**
     * Cached pool: idle threads are reused, and a new one starts when none is free.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }

    companion object {
        @JvmStatic
        val instance = TaskRunner()
    }
}

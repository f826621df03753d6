package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs a task again and again on a background thread. */
object PeriodicTaskUtil {

    /**
     * One thread for all tasks, never shut down. Runs of a task never overlap, and one that throws
     * stops its later runs.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    /** Runs [task] after [initialDelay] ms, then every [period] ms, until the returned future is cancelled. */
    @JvmStatic
    fun schedulePeriodically(task: () -> Unit, initialDelay: Long, period: Long): ScheduledFuture<*> =
        scheduler.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MILLISECONDS)
}

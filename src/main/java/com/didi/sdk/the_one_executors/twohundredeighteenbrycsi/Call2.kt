/*
 * Holds either a lambda or a Callable, chosen by constructor with the other left null, and
 * realCall runs whichever is set and returns its result.
 */
package com.didi.sdk.the_one_executors.twohundredeighteenbrycsi

import com.didi.sdk.the_one_executors.twohundredeighteenefbwtrode.LogUtil
import java.util.concurrent.Callable

class Call2<T> {

    private val task: Callable<T>?
    private val job: (() -> T)?

    constructor(job: () -> T) {
        this.job = job
        task = null
    }

    constructor(job: Callable<T>) {
        task = job
        this.job = null
    }

    /**
     * Runs synchronously on the caller's thread, and exceptions from the wrapped job or task
     * propagate unchanged.
     */
    @Throws(Exception::class)
    fun realCall(): T? {
        if (task == null && job != null) {
            return job.invoke()
        } else if (task != null && job == null) {
            return task.call()
        }
        LogUtil.logDebug("you must set job or task on Call.")
        return null
    }
}

/*
 * Wraps either a Runnable or a no-argument lambda, chosen by constructor with the other left null,
 * and realRun executes whichever one was supplied.
 */
package com.didi.sdk.the_one_executors.twohundredeighteenbrycsi

import com.didi.sdk.the_one_executors.twohundredeighteenefbwtrode.LogUtil

/**
 * 包装一个 Runnable 或一个 lambda, 二者只能设置其一
 */
class TheOneJobRunner {

    private val task: Runnable?
    private val job: (() -> Unit)?

    constructor(job: () -> Unit) {
        this.job = job
        task = null
    }

    constructor(job: Runnable) {
        task = job
        this.job = null
    }

    /**
     * Runs synchronously on the caller's thread, and any exception thrown by the wrapped code
     * propagates to the caller.
     */
    fun realRun() {
        if (task == null && job != null) {
            job.invoke()
        } else if (task != null && job == null) {
            task.run()
        } else {
            LogUtil.logDebug("you must set job or task.")
        }
    }
}

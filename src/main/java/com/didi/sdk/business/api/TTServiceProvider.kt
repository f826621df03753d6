package com.didi.sdk.business.api

import androidx.annotation.IntDef

/** Playing recorded voice messages. */
interface TTServiceProvider {
    /**
     * Priority takes only these two values. The higher number plays first.
     */
    @IntDef(PRIORITY_NORMAL, PRIORITY_HIGH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Priority

    interface Listener {
        fun onComplete(taskId: Int)
        fun onError(taskId: Int)
    }

    companion object {
        const val PRIORITY_NORMAL = 0
        const val PRIORITY_HIGH = 1
    }
}

package com.peltelin.driver.order_serving.tripend.component.evaluate

/** Callbacks of the evaluation page. */
interface EvaluateSubmitCallbacks {
    /**
     * Has the same shape as interfaces.SubCommitListener but is a distinct type. EvaluateFragment
     * bridges the two.
     */
    interface SubCommitListener {
        fun onSubmitCommit()
    }
}

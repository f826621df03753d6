package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/** Told when an evaluation has been submitted. */
interface SubCommitListener {
    /**
     * EvaluateDialogFragment takes this type. EvaluateFragment forwards it to
     * EvaluateSubmitCallbacks.SubCommitListener.
     */
    fun onSubmitCommit()
}

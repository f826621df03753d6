package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import java.io.Serializable

/** The trip's evaluation question, its options and whether it was answered (1) or not (0). */
class FeedbackSatisfaction : Serializable {
    var titleEvaluate: String? = null
    var isReplied: Int = 0
    /**
     * EvaluateFragment shows only the options whose isChosen equals isReplied.
     */
    var contentEvaluateCollection: List<ContentEvaluate> = emptyList()
}

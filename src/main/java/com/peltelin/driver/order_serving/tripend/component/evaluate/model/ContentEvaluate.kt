package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import java.io.Serializable

/** One evaluation option: its state, icon and texts, and whether the driver chose it. */
class ContentEvaluate : Serializable {
    /**
     * An Int flag, not a Boolean. EvaluateFragment compares it with
     * FeedbackSatisfaction.isReplied.
     */
    var isChosen: Int = 0
    var stateEvaluate: Int = 0
    var iconUnchoseUrl: String? = null
    var iconText: String? = null
    var explainText: String? = null
}

package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/** The evaluation part of the trip detail. */
class EvaluateInfo {
    /**
     * A val, so code cannot reassign it. Null when the answer has no questionnaire.
     */
    val feedbackQuestionnaireList: List<FeedbackQuestionnaire>? = null
    var feedbackSatisfaction: FeedbackSatisfaction? = null
    var feedbackChangeText: String? = null
}

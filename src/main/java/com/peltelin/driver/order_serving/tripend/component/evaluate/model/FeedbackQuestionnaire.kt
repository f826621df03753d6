package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/** A feedback question, its answers and whether it was answered (1). */
class FeedbackQuestionnaire {
    var questionId: String? = null
    var questionBody: String? = null
    var questionStage: Int = 0
    var questionAnswerStatus: Int = 0
    /**
     * Entries may be null, so check each one before reading it.
     */
    var answerList: List<QuestionItem?> = emptyList()
}

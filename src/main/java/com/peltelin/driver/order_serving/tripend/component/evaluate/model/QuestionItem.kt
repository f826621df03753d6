package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/** One answer of a questionnaire. */
class QuestionItem {
    /**
     * An Int flag. answerState becomes the view's stateEvaluate in setQuestionAnswer.
     */
    var answerIsChosen: Int = 0
    var answerState: Int = 0
    var answerText: String? = null
}

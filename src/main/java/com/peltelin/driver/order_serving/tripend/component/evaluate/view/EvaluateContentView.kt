package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/** One evaluation option or questionnaire answer: its icon over its text. */
class EvaluateContentView(context: Context) : LinearLayout(context) {

    val iconView = NetImageView(context)
    val textView = KfTextView(context)
    /**
     * Written only through the setters below. Each stays null or 0 until set.
     */
    var oid: String? = null
        private set
    var questionId: String? = null
        private set
    var stateEvaluate: Int = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    /** An answer of a questionnaire: it shows its text; an answered question (status 1) keeps it fixed. */
    fun setQuestionAnswer(status: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.questionId = questionId
        this.stateEvaluate = answerState
        textView.text = answerText
        // Selected only for status 1. Any other status clears the selection, so a reused view does
        // not keep an earlier one.
        isSelected = status == 1
    }

    fun setContentText(text: String?) {
        textView.text = text
    }

    fun setIcon(stateEvaluate: Int, url: String?) {
        // The state is recorded even when url is null. The icon loads from whatever url is given.
        this.stateEvaluate = stateEvaluate
        iconView.load(url)
    }

    /**
     * Same as setIcon. setIconText is likewise the same as setContentText.
     */
    fun setData(stateEvaluate: Int, url: String?) = setIcon(stateEvaluate, url)

    fun setIconText(text: String?) = setContentText(text)

    /**
     * Takes a color resource id, not a color value. It is resolved against this view's context.
     */
    fun setTextColorRes(colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}

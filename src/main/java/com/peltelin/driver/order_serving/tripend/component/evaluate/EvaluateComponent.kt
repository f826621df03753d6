/*
 * Shows a trip's post-ride evaluation area: a title, a row of equal-width answer views and an
 * optional detail link. The area is filled either from a list of questionnaires or from a single
 * satisfaction evaluation. The host must call initGlobalData first, because uploads, the
 * trip-detail request and every dialog read the stored order id and activity, the activity with
 * !!. refreshEvaluateData fetches trip detail and either caches the satisfaction data or redraws
 * it through refreshEvaluateView. The dialog and fragment opened from these views call
 * refreshEvaluateData again when dismissed or submitted, so the area reloads after each change.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.view.FragmentDisplayer
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ClickFilter
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.TrackingHelper
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.TripDetailApi
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateFragment

class EvaluateComponent : ConstraintLayout {

    private var activity: FragmentActivity? = null
    private var oid: String? = null
    private var travelId: String? = null
    /**
     * Only compared with 1 and 3 in refreshEvaluateData, where it becomes the two boolean flags of
     * the trip-detail request.
     */
    private var scene = 0 //从哪个页面进入评价


    /**
     * Set by refreshEvaluateDetailEntrance, and by refreshEvaluateData when questionnaires exist.
     * The detail-link click handler reads it at click time, so a later value replaces what the
     * click opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    private lateinit var tvEvaluateTitle: KfTextView
    private lateinit var contentContainer: LinearLayout
    private lateinit var detailEntrance: KfTextView

    private lateinit var rootView: View

    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initView()
    }

    /**
     * Every constructor runs this, so the lateinit views exist before any refresh method touches
     * them.
     */
    private fun initView() {
        // With attachToRoot true, inflate returns this component itself, so the lookups below
        // search the freshly attached children.
        rootView = LayoutInflater.from(context).inflate(R.layout.hh_main_view_component_evaluate, this, true)
        tvEvaluateTitle = rootView.findViewById(R.id.component_tv_evaluate_title)
        contentContainer = rootView.findViewById(R.id.component_container_evaluate_content)
        detailEntrance = rootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Call this before any click handler can fire: the upload uses oid!! and the dialogs use
     * activity!!, both of which throw on null.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        this.activity = activity
        this.oid = oid
        this.travelId = travelId
        this.scene = scene
    }

    /**
     * 显示问卷。isAutoRun 为 true 时，若当前问卷已回答则继续显示下一个问卷
     * 1. true 自动显示
     * 2. false 不自动显示
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        // An index past the end stops the chain started by auto-run or by a successful upload. For
        // example, index 2 on a two-item list draws nothing and leaves the current views in place.
        if (index >= questionnaireList.size) {
            return
        }

        val questionnaire: FeedbackQuestionnaire = questionnaireList[index]
        tvEvaluateTitle.text = questionnaire.questionBody
        val questionAnswerStatus: Int = questionnaire.questionAnswerStatus
        // Clears the previous questionnaire's answers so that each call shows one questionnaire.
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (questionAnswer in questionnaire.answerList) {
            // A null answer ends the whole loop, so no answers after it are drawn.
            if (questionAnswer == null) {
                return
            }
            // An answer is shown only when its answerIsChosen equals the questionnaire status.
            // With status 1, only the chosen answer (answerIsChosen 1) appears; with status 0,
            // every answer still marked 0 appears as a choice.
            val lastAnswer: QuestionItem? =
                if (questionAnswerStatus == questionAnswer.answerIsChosen) questionAnswer else null
            if (lastAnswer != null) {
                val contentView = EvaluateContentView(contentContainer.context)
                // Width 0 with weight 1 splits the container width equally among the added answer
                // views.
                val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                contentView.layoutParams = layoutParams
                contentView.setOid(oid)
                contentView.setQuestionAnswer(
                    questionAnswerStatus,
                    questionAnswer.answerState,
                    questionAnswer.answerText,
                    questionnaire.questionId
                )
                contentView.setContentText(lastAnswer.answerText)

                // An answered questionnaire is shown read-only. In auto-run, the next
                // questionnaire is drawn at once, and that call clears the container again.
                if (questionAnswerStatus == 1) {
                    contentView.isEnabled = false
                    contentContainer.addView(contentView)
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    contentView.isEnabled = true
                    contentView.setOnClickListener {
                        if (ClickFilter.isFastClick()) {
                            return@setOnClickListener
                        }

                        // Uploads the picked answer; local state changes only after the server
                        // responds.
                        val api = QuestionUploadApi.QuestionUploader()
                        api.upload(oid!!,
                            questionnaire.questionId,
                            questionnaire.questionBody,
                            questionnaire.questionStage,
                            questionAnswer.answerState,
                            questionAnswer.answerText, object : NetRequestCallback<BaseNetResponse> {
                                override fun onReceiveResponse(
                                    tag: String?,
                                    response: BaseNetResponse?
                                ) {
                                    // Marks this answer and the questionnaire as answered, so
                                    // redrawing index shows only this answer, disabled. Drawing
                                    // index + 1 then replaces it with the next questionnaire,
                                    // without auto-run.
                                    lastAnswer.answerIsChosen = 1
                                    questionnaire.questionAnswerStatus = 1
                                    refreshQuestionEvaluateView(false, questionnaireList, index)
                                    refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                                }

                                // On failure only a log line is written; nothing is marked, so the
                                // answer stays clickable for another try.
                                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                                    BusinessLog.getInstance().info("fail to upload feedback question data")
                                }
                            })
                    }
                    contentContainer.addView(contentView)
                }
            }
        }
    }

    fun refreshEvaluateData() {
        // Without an order id there is nothing to request, so the loading indicator is not shown.
        if (StringUtil.isEmpty(oid)) {
            return
        }

        // Shown here and dismissed in both callbacks below, so it closes whether the request
        // succeeds or fails.
        LoadingManager.getInstance().show(activity)

        var request = TripDetailApi.TripDetailRequest()

        // For example, scene 3 sends true and true, scene 1 sends false and false, and scene 0
        // sends true and false.
        request.request(
            this.oid!!,
            this.travelId,
            this.scene != 1,
            this.scene == 3,
            object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(tag: String?, response: NTripDetailResponse?) {
                    LoadingManager.getInstance().dismiss()
                    response?.data?.evaluateInfo?.let {
                        // When questionnaires are present, only the satisfaction data is cached
                        // and nothing is redrawn. Otherwise the evaluation result is redrawn when
                        // feedbackSatisfaction is present.
                        if (it.feedbackQuestionnaireList != null && !it.feedbackQuestionnaireList.isEmpty()) {
                            feedbackSatisfaction = it.feedbackSatisfaction
                        } else {
                            it.feedbackSatisfaction?.let { satisfaction -> refreshEvaluateView(satisfaction) } //场景：刷新评价结果
                        }
                    }
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse) {
                    LoadingManager.getInstance().dismiss()
                }
            }
        )
    }

    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction

        var jumpText = evaluateInfo.feedbackChangeText
        // The link is hidden when there is no link text or no satisfaction data. For example, an
        // empty feedbackChangeText hides it even when data is present.
        if (StringUtil.isEmpty(jumpText) || feedbackSatisfaction == null) {
            detailEntrance.visibility = View.GONE
        } else {
            detailEntrance.visibility = View.VISIBLE
            detailEntrance.setText(jumpText)
            detailEntrance.setOnClickListener {
                // feedbackSatisfaction is read at click time, not captured, so a newer value
                // cached by refreshEvaluateData is the one used.
                if (ClickFilter.isFastClick() ||
                    StringUtil.isEmpty(feedbackSatisfaction?.titleEvaluate)
                ) {
                    return@setOnClickListener
                }

                var feedBack = feedbackSatisfaction

                // isReplied 0 opens the full evaluation fragment; its submit callback reloads trip
                // detail so this component shows the new result.
                if (feedBack != null && feedBack.isReplied == 0) {
                    var eFragment = EvaluateFragment()
                    var data = Bundle()
                    data.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                    data.putString("order_id", oid)
                    eFragment.arguments = data
                    eFragment.setSubCommitListener(object : EvaluateSubmitCallbacks.SubCommitListener {
                        override fun onSubmitCommit() {
                            // 刷新详情
                            refreshEvaluateData()
                        }
                    })
                    FragmentDisplayer.get().show(activity!!.supportFragmentManager, eFragment, 0)
                } else if (feedBack != null && feedBack.isReplied == 1) {
                    // Starts from the first item and switches to the first one whose isChosen
                    // equals isReplied (1 in this branch). The dialog therefore shows the chosen
                    // evaluation when one is marked.
                    var ct: ContentEvaluate? = feedBack.contentEvaluateCollection[0]
                    var feedChecked = feedBack.isReplied

                    for (contentItem in feedBack.contentEvaluateCollection) {
                        if (contentItem.isChosen == feedChecked) {
                            ct = contentItem
                            break
                        }
                    }

                    showEvaluateDialog(feedChecked, ct!!)
                }
            }
        }
    }

    /**
     * 展示评价：根据评价状态展示不同的UI
     * */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        tvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (evaluate in feedbackSatisfaction.contentEvaluateCollection) {
            // Filters on isChosen == isReplied. When unreplied (0), every option still marked 0 is
            // shown as a clickable choice; when replied (1), only the chosen option is shown.
            if (evaluate != null && evaluate.isChosen == feedbackSatisfaction.isReplied) {
                val contentView = EvaluateContentView(contentContainer.context)
                val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                contentView.layoutParams = layoutParams
                contentView.setIcon(evaluate.stateEvaluate, evaluate.iconUnchoseUrl)

                // Unreplied: tapping an option opens the dialog for that option and records its
                // state, and the detail link stays hidden.
                if (feedbackSatisfaction.isReplied == 0) {
                    contentView.setContentText(evaluate.iconText)
                    contentView.setTextColorRes(R.color.color_333333)
                    contentView.setOnClickListener {
                        if (ClickFilter.isFastClick()) {
                            return@setOnClickListener
                        }

                        showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)


                        EvaluateTracker.trackEvaluate(evaluate.stateEvaluate)
                    }
                    detailEntrance.visibility = GONE
                } else {
                    contentView.setContentText(evaluate.explainText)
                    // stateEvaluate 3 gets one text color, and every other state gets the other.
                    contentView.setTextColorRes(if (evaluate.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                    detailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    // The listener is set once per matching item, so with several chosen items the
                    // detail link opens the last one drawn.
                    detailEntrance.setOnClickListener {
                        if (ClickFilter.isFastClick()) {
                            return@setOnClickListener
                        }
                        showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                        TrackingHelper.trackEvent(
                            activity!!.resources.getString(R.string.hh_main_review_evaluate_detail)
                        )
                    }
                    detailEntrance.visibility = View.VISIBLE
                }
                contentContainer.addView(contentView)
            }
        }
    }

    /**
     * Dismissing the dialog, whether or not anything was submitted, reloads trip detail through
     * refreshEvaluateData. That call redraws the result view only when no questionnaires are
     * present.
     */
    private fun showEvaluateDialog(replyStatus: Int, evaluate: ContentEvaluate) {
        var data = Bundle()
        data.putInt("is_evaluated", replyStatus)
        data.putSerializable("data_evaluate", evaluate)
        data.putString("order_id", oid)

        var evaluateFragment = EvaluateDialogFragment()
        evaluateFragment.arguments = data
        evaluateFragment.setOnDismissListener { refreshEvaluateData() }
        FragmentDisplayer.get().show(activity!!.supportFragmentManager, evaluateFragment, 0)
    }
}

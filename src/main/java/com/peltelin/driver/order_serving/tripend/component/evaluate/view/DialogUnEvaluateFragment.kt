/*
 * Shows a bottom dialog that lists evaluation options for one order and passes the tapped option
 * on to a second dialog. The order id and a FeedbackSatisfaction come in through the fragment
 * arguments. They are read in onCreateView and then used in onViewCreated to build the row of
 * options, so the arguments must be set before the fragment is shown. A tap hands the option, the
 * replied flag, the order id and any SubCommitListener to an EvaluateDialogFragment, reports the
 * option and dismisses this dialog. Each start posts a pause CountdownStatusChange on the default
 * EventBus, and dismissal posts the matching resume.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.ClickFilter
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateStatistics
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.CountdownStatusChange
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import org.greenrobot.eventbus.EventBus

/**
 * Bottom dialog listing evaluation options; picking one opens the evaluation dialog for it.
 */
class DialogUnEvaluateFragment : DialogFragment(), View.OnClickListener {

    lateinit var mRootView: View
    var mOid: String? = null
    /**
     * Set in initGlobalData from the arguments; being lateinit, any read before onCreateView
     * throws.
     */
    lateinit var mFeedbackSatisfaction: FeedbackSatisfaction
    /**
     * Not used here beyond being forwarded to the evaluation dialog, so it may stay null.
     */
    private var mSubCommitListener: SubCommitListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.KFBottomDialogTheme)


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hh_main_fragment_dialog_evaluate)
        // A tap outside does not close the dialog; the cancel button or an option tap does.
        dialog.setCanceledOnTouchOutside(false)

        val window: Window? = dialog.getWindow()
        if (window != null) {
            // Makes the window background transparent, so only the content's own drawing is
            // visible.
            window.setBackgroundDrawable(ColorDrawable(0))
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations =  R.style.KFBottomDialogAnimStyle
            window.attributes = layoutParams
        }


        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; initGlobalData must run here so onViewCreated finds the title
        // and options loaded.
        mRootView = LayoutInflater.from(context).inflate(R.layout.hh_main_fragment_dialog_unevaluate, null, false)

        initGlobalData()
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<KfTextView>(R.id.mTvUnevaluateQuestion).text = mFeedbackSatisfaction.titleEvaluate
        requireView().findViewById<AppCompatImageView>(R.id.mCancelBtnUnevaluate).setOnClickListener(this)
        val evaluateCollection:List<ContentEvaluate> = mFeedbackSatisfaction.contentEvaluateCollection
        for (evaluateItem in evaluateCollection) {
            // Only options whose isChosen equals isReplied are shown: with isReplied 0, an option
            // with isChosen 1 is skipped.
            if (evaluateItem != null && evaluateItem.isChosen == mFeedbackSatisfaction.isReplied) {
                val view = EvaluateContentView(view.context)
                // Zero width with weight 1 gives every shown option an equal share of the row,
                // such as a third each for three options.
                view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                view.setData(
                    evaluateItem.stateEvaluate,
                    evaluateItem.iconUnchoseUrl)
                view.setIconText(evaluateItem.iconText)
                view.setTextColorRes(R.color.color_333333)
                view.setOnClickListener { v: View? ->
                    if (!ClickFilter.isFastClick()) {
                        val isEvaluated = mFeedbackSatisfaction.isReplied
                        showEvaluateDialog(isEvaluated, evaluateItem)
                        EvaluateStatistics.report(evaluateItem.stateEvaluate)
                        // Dismissing last lets the evaluation dialog open first; onDismiss then
                        // posts the countdown resume.
                        dismiss()
                    }
                }

                requireView().findViewById<LinearLayout>(R.id.mConEvaluateContent).addView(view)

            }
        }
    }


    private fun initGlobalData() {
        mOid = arguments?.getString("order_id")
        // A missing or wrongly typed argument makes this non-null cast throw.
        mFeedbackSatisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as FeedbackSatisfaction

    }

    fun setSubCommitListener(listener: SubCommitListener) {
        this.mSubCommitListener = listener
    }

    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        val bundle = Bundle()
        // The evaluation dialog receives the same replied flag that was used to filter the
        // options.
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        val evaluateDialogFragment = EvaluateDialogFragment()
        evaluateDialogFragment.setSubCommitListener(mSubCommitListener)
        evaluateDialogFragment.arguments = bundle
        DialogManager.getInstance().show(activity?.supportFragmentManager, evaluateDialogFragment, 0)
    }

    override fun onClick(v: View?) {
        // Only the cancel button reacts; any other view passed here is ignored.
        if (v == view?.findViewById<AppCompatImageView>(R.id.mCancelBtnUnevaluate)) {
            dialog?.dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the fragment restarts, so the pause can be posted more than
        // once per dismissal.
        EventBus.getDefault().post(CountdownStatusChange("COUNTDOWN_PAUSE_RELATED"))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(CountdownStatusChange("COUNTDOWN_RESUME_RELATED"))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}

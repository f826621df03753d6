package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateSubmitCallbacks
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/** The evaluation page: the question and its options; an option opens its evaluation dialog. */
class EvaluateFragment : Fragment() {

    private var subCommitListener: EvaluateSubmitCallbacks.SubCommitListener? = null

    fun setSubCommitListener(listener: EvaluateSubmitCallbacks.SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.hh_main_fragment_dialog_unevaluate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a FeedbackSatisfaction argument, the layout stays without a title, options or
        // cancel handler.
        val satisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction ?: return
        view.findViewById<KfTextView>(R.id.mTvUnevaluateQuestion).text = satisfaction.titleEvaluate
        // Cancel pops the parent fragment manager's back stack.
        view.findViewById<View>(R.id.mCancelBtnUnevaluate).setOnClickListener { parentFragmentManager.popBackStack() }
        val container = view.findViewById<LinearLayout>(R.id.mConEvaluateContent)
        for (item in satisfaction.contentEvaluateCollection) {
            // Only options whose isChosen matches isReplied are shown. For example, isReplied 1
            // shows just the options with isChosen 1, and isReplied 0 shows those with isChosen 0.
            if (item.isChosen != satisfaction.isReplied) continue
            container.addView(EvaluateContentView(view.context).apply {
                // Width 0 with weight 1 splits the row evenly. Three options each take a third.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                setData(item.stateEvaluate, item.iconUnchoseUrl)
                setIconText(item.iconText)
                setTextColorRes(R.color.color_333333)
                setOnClickListener {
                    val dialog = EvaluateDialogFragment()
                    dialog.arguments = Bundle().apply {
                        // isReplied becomes the dialog's is_evaluated. The dialog therefore shows
                        // the explanation only when isReplied is 1.
                        putInt("is_evaluated", satisfaction.isReplied)
                        putSerializable("data_evaluate", item)
                        // arguments resolves to this fragment's own, because neither Bundle nor
                        // the view has such a property.
                        putString("order_id", arguments?.getString("order_id"))
                    }
                    // Reads subCommitListener when the dialog calls back, so a listener set after
                    // the click still applies.
                    dialog.setSubCommitListener(object : SubCommitListener {
                        override fun onSubmitCommit() {
                            subCommitListener?.onSubmitCommit()
                        }
                    })
                    DialogManager.getInstance().show(parentFragmentManager, dialog, 0)
                }
            })
        }
    }
}

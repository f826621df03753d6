package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/** The chosen evaluation option: its explanation once the order is evaluated, its label before. */
class EvaluateDialogFragment : DialogFragment() {

    private var onDismissListener: (() -> Unit)? = null
    private var subCommitListener: SubCommitListener? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    fun setSubCommitListener(listener: SubCommitListener?) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.hh_main_fragment_dialog_evaluate, container, false) as FrameLayout
        // Without a ContentEvaluate argument, the dialog shows only the inflated layout.
        val content = arguments?.getSerializable("data_evaluate") as? ContentEvaluate ?: return root
        // getInt gives 0 for an absent key, and null arguments compare false. Either way the
        // option reads as not evaluated.
        val evaluated = arguments?.getInt("is_evaluated") == 1
        root.addView(EvaluateContentView(root.context).apply {
            setOid(arguments?.getString("order_id"))
            setIcon(content.stateEvaluate, content.iconUnchoseUrl)
            setContentText(if (evaluated) content.explainText else content.iconText)
        })
        return root
    }

    /**
     * The listener runs after the base dismissal. It lives in a field, so a dialog recreated by
     * the system has none.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}

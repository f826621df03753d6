/*
 * Shows a non-cancelable loading dialog at the bottom of the screen that plays a series of
 * animation steps chosen by an order dispatch type. show stores the type in the arguments, and
 * onViewCreated loads the matching step list. playAnim and playAnimTask then chain on the UI
 * thread: each step sets the text and image, then posts the next step after its duration.
 * onDestroyView removes the pending task so the chain stops along with the view.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.constants.GrabAnimConfig
import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.foundation.tools.ResUtils
import com.didi.sdk.tools.utils.UiThreadHandler
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.LottieSupportNetImageView

class OrderGrabLoadingDialog : DialogFragment() {

    private var tipsView: KfTextView? = null
    private var animView: LottieSupportNetImageView? = null
    private val animRes = ArrayList<GrabDialogRes>()
    /**
     * Index of the step now on screen; once it reaches animRes.size the chain stops and the last
     * step stays visible.
     */
    private var animIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment later sets the view returned from onCreateView as this dialog's content.
        val dialog = Dialog(requireContext(), R.style.KfDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hh_orderselector_dialog_grab_order_loading)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches never close it, so it only goes away through dismiss.
        dialog.setCancelable(false)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attr = window.attributes
            attr.gravity = Gravity.BOTTOM
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.windowAnimations = R.style.HHBottomDialogAnimStyle
            window.attributes = attr
        }
        return dialog
    }

    override fun dismiss() {
        // Dismisses only when the fragment is attached and not hidden. It allows state loss and
        // swallows any exception, so dismissing after state is saved or during teardown does not
        // crash.
        if (isAdded && !isHidden) {
            try {
                super.dismissAllowingStateLoss()
            } catch (_: Throwable) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        val view = inflater.inflate(R.layout.hh_orderselector_dialog_grab_order_loading, container, false)
        animView = view.findViewById(R.id.animView)
        tipsView = view.findViewById(R.id.loading_text)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to dispatch type 0.
        val dispatchType = arguments?.getInt(KEY_ORDER_DISPATCH_TYPE, 0) ?: 0
        val animResList = GrabAnimConfig.getAnimRes(dispatchType)
        // Resets the list and the index so that a recreated view restarts from the first step.
        animRes.clear()
        animRes.addAll(animResList)
        animIndex = 0
        playAnim()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        UiThreadHandler.removeCallbacks(playAnimTask)
        super.onDestroyView()
    }

    private fun playAnim() {
        // With three steps, indices 0, 1 and 2 play, and index 3 returns without posting, which
        // ends the chain. An empty list plays nothing.
        if (animIndex >= animRes.size) return
        val res = animRes[animIndex]
        performPlayAnim(res)
    }

    private fun performPlayAnim(res: GrabDialogRes) {
        tipsView?.text = ResUtils.getString(res.textRes)
        animView?.let {
            it.loadImage(res.animSource)
        }
        // The same Runnable instance is posted each time, so onDestroyView can remove it by
        // reference.
        UiThreadHandler.postDelayed(playAnimTask, res.duration)
    }

    // Moves on to the next animation step once the current one has run its duration
    private val playAnimTask = Runnable {
        animIndex++
        playAnim()
    }

    companion object {
        const val KEY_ORDER_DISPATCH_TYPE = "key_order_dispatch_type"

        /**
         * Builds the dialog with the dispatch type in its arguments and hands it to DialogManager.
         * The returned instance lets the caller dismiss it later.
         */
        fun show(fragmentManager: FragmentManager, orderDispatchType: Int): OrderGrabLoadingDialog {
            val dialog = OrderGrabLoadingDialog()
            val args = bundleOf(KEY_ORDER_DISPATCH_TYPE to orderDispatchType)
            dialog.arguments = args
            DialogManager.getInstance().showDialog(fragmentManager, dialog, 0)
            return dialog
        }
    }

}

package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/** The red-envelope pop-up of a dispatch: its content and a button that closes it. */
class EnvelopeFragment(context: Context? = null, popInfo: DispatchDmcData.PopInfo? = null) : DialogFragment() {

    init {
        // Kept in the arguments, so a fragment that the framework re-creates shows the same content.
        if (popInfo != null) arguments = Bundle().apply { putString(KEY_CONTENT, popInfo.content) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.hh_dispatch_envelope_layout, container, false)
        view.findViewById<TextView>(R.id.tv_content).text = arguments?.getString(KEY_CONTENT)
        view.findViewById<View>(R.id.tv_close).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    private companion object {
        const val KEY_CONTENT = "content"
    }
}

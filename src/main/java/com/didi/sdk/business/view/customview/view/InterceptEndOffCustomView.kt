package com.didi.sdk.business.view.customview.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.view.customview.model.InterceptCustomModel

/** The intercept dialog's custom block: title, content and one button. */
class InterceptEndOffCustomView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private val contentView = TextView(context)
    private val buttonView = TextView(context)
    private var listener: OnActionListener? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
        addView(buttonView)
        // The listener is read on each click, so it may be set after construction.
        buttonView.setOnClickListener { listener?.onButtonClick() }
    }

    fun bindModel(model: InterceptCustomModel) {
        titleView.text = model.title
        contentView.text = model.content
        buttonView.text = model.buttonText
        // An empty or null button text hides the button; title and content stay visible even when
        // empty.
        buttonView.visibility = if (model.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnInterceptCustomActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    interface OnActionListener {
        fun onButtonClick()
    }
}

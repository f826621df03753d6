/*
 * Shows the custom part of a dialog. init inflates the layout and finds its inner LinearLayout,
 * then setData turns a CustomView into a model through CustomViewFactory. Only an
 * InterceptCustomModel produces a view, an InterceptEndOffCustomView appended to that layout. Its
 * button clicks go to the listener given to setOnInterceptCustomActionListener.
 */
package com.didi.sdk.business.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.customview.model.CustomViewFactory
import com.didi.sdk.business.view.customview.model.InterceptCustomModel
import com.didi.sdk.business.view.customview.view.InterceptEndOffCustomView

class InterceptCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var actionListener: OnInterceptCustomActionListener? = null
    /**
     * Set in init right after the inflate call, which must come first or findViewById has nothing
     * to find.
     */
    private var mLl_custom: LinearLayout;

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_intercept_custom_view, this, true)
        mLl_custom = findViewById(R.id.mLl_custom)
    }

    /**
     * A null view, a null model or any other model type adds nothing; each accepted call appends
     * one more child and never removes earlier ones.
     */
    fun setData(view: DialogServiceProvider.DialogInfo.CustomView?) {
        if (view == null) {
            return
        }
        val model = CustomViewFactory.createModel(view.viewType, view.customViewData)
        if (model == null) {
            return;
        }
        if (model is InterceptCustomModel) {
            val interceptEndOffCustomView =
                InterceptEndOffCustomView(context)
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the child spans the full width and is
            // only as tall as its content.
            val lp = LinearLayout.LayoutParams(-1, -2)
            interceptEndOffCustomView.bindModel(model)
            interceptEndOffCustomView.setOnInterceptCustomActionListener(object :
                InterceptEndOffCustomView.OnActionListener {
                override fun onButtonClick() {
                    // actionListener is read at click time, so a listener set after setData still
                    // gets clicks; with none set the click is dropped.
                    actionListener?.onButtonClick()
                }

            })
            mLl_custom.addView(interceptEndOffCustomView, lp)
        }

    }

    fun setOnInterceptCustomActionListener(actionListener: OnInterceptCustomActionListener) {
        this.actionListener = actionListener
    }

    interface OnInterceptCustomActionListener {
        fun onButtonClick()
    }
}

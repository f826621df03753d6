/*
 * A FrameLayout that shows one ITag as a pill: a text label, an optional network icon, and a
 * rounded left-to-right gradient background. The layout is inflated and its child views are looked
 * up once, at construction. After that, update rewrites the text, color, icon visibility, padding
 * and background on every call, so a reused view takes on the new tag's state.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.broadorder.R
import com.didi.sdk.foundation.tools.UiUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.tag.ITag

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mLlContainer: LinearLayout
    private lateinit var mIvIcon: NetImageView
    private lateinit var mTvTip: KfTextView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // With this as the root, inflate attaches the layout and returns this view, so the lookups
        // search its new children.
        var v: View = LayoutInflater.from(context).inflate(R.layout.hh_broadorder_layout_main_module_tag_info_view,this)
        mLlContainer = v.findViewById(R.id.ll_container)
        mIvIcon = v.findViewById(R.id.iv_icon)
        mTvTip = v.findViewById(R.id.tv_tip)
    }

    fun update(tag: ITag) {
        mTvTip.text = tag.optText()
        mTvTip.setTextColor(UiUtils.color(tag.optTextColor(), R.color.color_white))

        // Both branches set the text padding, because a reused view may keep padding from an
        // earlier tag. With an icon, the padding is cleared. Without one, an 8dp left inset is
        // applied and the icon is hidden.
        if (!StringUtils.isEmpty(tag.optIconUrl())) {
            mTvTip.setPadding(0, 0, 0, 0)
            mIvIcon.visibility = View.VISIBLE
            mIvIcon.load(tag.optIconUrl())
        } else {
            mIvIcon.visibility = View.GONE
            mTvTip.setPadding(UiUtils.dp(TEXT_LEFT_PADDING), 0, 0, 0)
        }

        // A null color list falls back to a one-entry array holding the app's primary color.
        val colorStrArray = tag.optBackgroundColors()
                ?: arrayOf(AppInfoService.getInstance().primaryColorStr)
        // All four corner radii are 20dp.
        val drawable = UiUtils.gradientDrawable(GradientDrawable(), colorStrArray.asList(),
                GradientDrawable.Orientation.LEFT_RIGHT, UiUtils.dpF(DP_RADIUS), UiUtils.dpF(DP_RADIUS),
                UiUtils.dpF(DP_RADIUS), UiUtils.dpF(DP_RADIUS))
        mLlContainer.background = drawable
    }

    companion object {
        private const val DP_RADIUS = 20f
        private const val TEXT_LEFT_PADDING = 8f
    }

    override fun keyboardNavigationClusterSearch(currentCluster: View?, direction: Int): View {
        //直接返回当前视图
        return this
    }
}

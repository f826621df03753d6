/*
 * A clickable tips view with a close icon that places itself near its parent's top-right corner as
 * soon as it is built.
 */
package com.sdk.address.waypointV6.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sdk.address.R
import com.sdk.address.util.DensityUtil

class WayPointAddTipsViewV6: RelativeLayout {

    /**
     * Assigned in initView, so it is ready once the constructor returns.
     */
    lateinit var closeView: ImageView

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.way_point_tips_layout_view_v6, this)
        closeView = findViewById(R.id.way_point_address_click_tips_close)
        val closeX: Int = DensityUtil.dip2px(getContext(), 14F)
        val flagX: Int = DensityUtil.dip2px(getContext(), 58F)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.addRule(ALIGN_PARENT_RIGHT)
        // A negative top margin of 14dp in pixels pulls the view up past the parent's top edge.
        lp.topMargin = -closeX
        // Keeps the view 58dp in pixels in from the parent's right edge.
        lp.rightMargin = flagX
        layoutParams = lp
    }
}

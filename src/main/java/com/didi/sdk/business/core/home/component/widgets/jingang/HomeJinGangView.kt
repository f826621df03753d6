package com.didi.sdk.business.core.home.component.widgets.jingang

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.component.viewholder.header.JinGangCell

/** The home icon grid: one cell a column, all cells on one page (itemsCountOnPage is the paging hint). */
class HomeJinGangView(context: Context) : LinearLayout(context) {
    fun bind(cells: List<JinGangCell>?, itemsCountOnPage: Int) {
        // Clearing first makes a rebind replace the cells instead of appending to them.
        removeAllViews()
        // Each cell has width 0 and weight 1, so cells share the width equally, e.g. 4 cells take
        // a quarter each. A null list leaves the row empty.
        cells.orEmpty().forEach { cell ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = cell.name
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

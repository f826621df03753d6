package com.didi.sdk.tools.widgets.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Lays tag views out in rows, wrapping to the next row when one is full; the adapter makes and fills them. */
open class TagFlowLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ViewGroup(context, attrs, defStyleAttr) {
    var adapter: ITagFlowAdapter? = null
    /**
     * 4dp at the display density, used both between tags and between rows.
     */
    var tagSpacing: Int = (4 * resources.displayMetrics.density).toInt()

    /**
     * Does nothing without an adapter; otherwise replaces all tags, with one new view per tag.
     */
    fun setTags(tags: List<ITag>) {
        val adapter = adapter ?: return
        removeAllViews()
        tags.forEach { tag ->
            val view = adapter.onCreateView(this)
            adapter.onBind(view, tag)
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With no width limit every tag stays on one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps a tag wider than the row on a row of its own, with no empty row before
            // it.
            if (!unbounded && x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + tagSpacing
                x = 0
                rowHeight = 0
            }
            // x carries a trailing spacing, which widest takes back off. Example: tags 50 and 30
            // with spacing 4 give x 88 and widest 84.
            x += child.measuredWidth + tagSpacing
            widest = maxOf(widest, x - tagSpacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Height is all wrapped rows with their spacing, plus the last row's height.
        setMeasuredDimension(resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Must wrap the same way onMeasure does, or tags fall outside the measured height.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + tagSpacing
                x = 0
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + tagSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    interface ITagFlowAdapter {
        fun onBind(itemView: View, tag: ITag)
        fun onCreateView(parent: ViewGroup): View
    }
}

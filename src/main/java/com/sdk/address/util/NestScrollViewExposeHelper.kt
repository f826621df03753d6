/*
 * Calls onExposed for a registered view each time that view becomes fully visible inside a
 * NestedScrollView. Both setScrollListener and setGlobalLayoutListener must be called so the check
 * runs after scrolls and after layout passes. A tag under R.id.expose_tag records whether the view
 * is exposed. It is set true when onExposed fires and reset to false once the view is no longer
 * fully visible, so the next full reveal fires again.
 */
package com.sdk.address.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.sdk.address.R
import java.util.concurrent.CopyOnWriteArrayList

class NestScrollViewExposeHelper : ViewTreeObserver.OnGlobalLayoutListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Copy-on-write, so the loop in notifyListenerIfNeed iterates over a snapshot and tolerates
     * register or unregister calls made from onExposed.
     */
    private val mListenerList = CopyOnWriteArrayList<OnExposeListener>()

    fun setScrollListener(nestedScrollView: NestedScrollView) {
        nestedScrollView.setOnScrollChangeListener(this)
    }

    fun setGlobalLayoutListener(nestedScrollView: NestedScrollView) {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        notifyListenerIfNeed()
    }

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        notifyListenerIfNeed()
    }

    private fun notifyListenerIfNeed() {
        for (listener in mListenerList) {
            val view = listener.view
            if (view.isAttachedToWindow) {
                if (isInScreen(view)) {
                    if (view.getTag(R.id.expose_tag) != true) {
                        listener.onExposed()
                        view.setTag(R.id.expose_tag, true)
                    }
                } else {
                    view.setTag(R.id.expose_tag, false)
                }
            }
        }
    }

    private fun isInScreen(view: View): Boolean {
        val rect = Rect()
        val visible = view.getLocalVisibleRect(rect)
        // Only vertical clipping counts here. For example, a 200px-high view whose visible rect
        // spans 0..150 is not exposed.
        return visible && rect.top == 0 && rect.bottom == view.height
    }

    fun registListener(listener: OnExposeListener) {
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener)
            listener.view.setTag(R.id.expose_tag, false)
        }
    }

    fun unregistListener(listener: OnExposeListener) {
        mListenerList.remove(listener)
    }

    interface OnExposeListener {
        val view: View
        fun onExposed()
    }
}

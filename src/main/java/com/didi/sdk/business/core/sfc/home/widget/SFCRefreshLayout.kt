package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Pull-to-refresh and load-more around a list: its header (an SFCRefreshHeader) and its list (a RecyclerView).
 * Pulling down at the list's top refreshes; scrolling to its end loads more while that is enabled and there is more.
 */
class SFCRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var onRefresh: () -> Unit = {}
    private var onLoadMore: () -> Unit = {}
    private var enableLoadMore = true
    private var noMoreData = false
    private var loadingMore = false
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var isRefreshing = false
        private set

    init {
        orientation = VERTICAL
    }

    /**
     * Looked up on each use; the first child of each type wins. If none exists, the calls on it
     * are skipped.
     */
    private val header get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<SFCRefreshHeader>().firstOrNull()
    private val list get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The list is looked up once, at inflate. A list added later gets no load-more.
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires only on a downward scroll that has hit the end. loadingMore blocks
                // repeat calls until finishLoadMore.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && enableLoadMore && !noMoreData && !loadingMore && !isRefreshing) {
                    loadingMore = true
                    onLoadMore()
                }
            }
        })
    }

    fun setOnRefreshListener(listener: () -> Unit) { onRefresh = listener }

    fun setOnLoadMoreListener(listener: () -> Unit) { onLoadMore = listener }

    fun setEnableLoadMore(enable: Boolean) { enableLoadMore = enable }

    fun autoRefresh() {
        // Ignores a new refresh while one runs, whether it comes from a pull or from code.
        if (isRefreshing) return
        isRefreshing = true
        // A refresh makes more pages loadable again.
        noMoreData = false
        header?.onRefreshStart()
        onRefresh()
    }

    @JvmOverloads
    fun finishRefresh(success: Boolean = true) {
        isRefreshing = false
        header?.onRefreshEnd(success)
    }

    fun finishRefreshWithNoMoreData() {
        finishRefresh()
        // Set after finishRefresh, which leaves this flag as it is.
        noMoreData = true
    }

    @JvmOverloads
    fun finishLoadMore(success: Boolean = true) {
        // Clears only the guard that lets the next load-more fire.
        loadingMore = false
    }

    fun finishLoadMoreWithNoMoreData() {
        finishLoadMore()
        noMoreData = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) downY = ev.y
        // Takes the gesture only for a downward drag beyond the slop while the list is at its top.
        // Other moves stay with the list.
        return ev.action == MotionEvent.ACTION_MOVE && ev.y - downY > touchSlop && list?.canScrollVertically(-1) == false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Refreshes on release only if the finger ended more than the slop below where it went
        // down. Returning true keeps the events coming here.
        if (event.action == MotionEvent.ACTION_UP && event.y - downY > touchSlop) autoRefresh()
        return true
    }
}

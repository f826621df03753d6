package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.core.sfc.home.model.SelectItem
import com.didi.sdk.business.core.sfc.home.model.SortItem
import com.didi.sdk.business.core.sfc.home.model.TabItem

/**
 * The filters above an order list, one label each. A picker (city_select, popular_select, county_select) asks
 * for a choice and shows it through its DisplayCallback; "sort" steps through its orders; "select" turns its
 * filter on and off; "receive" is passed on as a receive click.
 */
class SFCFilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var trackParams: Map<String, String?> = emptyMap()
    private var itemClickListener: ItemClickListener? = null
    private var resultListener: SelectModelResultListener? = null

    interface ItemClickListener {
        fun onReceiveClick()
    }

    /** The older name of the receive-click listener. */
    interface OnItemClickListener : ItemClickListener

    interface SelectModelResultListener {
        fun onSelect(selectType: String, callback: DisplayCallback)
        fun onSortSelect(selectType: String, item: SortItem?)
        fun onSelectItem(selectType: String, item: SelectItem?)
    }

    /** Shows the chosen value on the filter's label. */
    interface DisplayCallback {
        fun setValue(value: String)
    }

    fun setTrackParams(params: Map<String, String?>) { trackParams = params }

    fun setItemClickListener(listener: ItemClickListener) { itemClickListener = listener }

    fun setSelectModelResultListener(listener: SelectModelResultListener) { resultListener = listener }

    fun setData(items: List<TabItem.SelectModelItem>?) {
        // Every call rebuilds the labels, which also resets each sort and select state.
        removeAllViews()
        items.orEmpty().forEach { item ->
            val label = TextView(context).apply { text = item.name }
            // Each label keeps its own state in the click closure. -1 means no sort has been
            // chosen yet.
            var sortIndex = -1
            var selected = false
            label.setOnClickListener {
                // A null type becomes "" and, like any unknown type, goes to the picker branch.
                val type = item.type ?: ""
                // A select_type key in trackParams is replaced by the clicked type.
                EventTracker.getInstance().trackEvent("hh_sfc_filter_ck", trackParams + ("select_type" to type))
                when (type) {
                    "receive" -> itemClickListener?.onReceiveClick()
                    "sort" -> {
                        val sorts = item.sortItems.orEmpty()
                        // The sorts cycle: with 3 of them, clicks give 0, 1, 2, 0. With none, the
                        // index stays -1, the sort is null and the label shows the item name.
                        sortIndex = if (sorts.isEmpty()) -1 else (sortIndex + 1) % sorts.size
                        val sort = sorts.getOrNull(sortIndex)
                        label.text = sort?.name ?: item.name
                        resultListener?.onSortSelect(type, sort)
                    }
                    "select" -> {
                        selected = !selected
                        label.isSelected = selected
                        // Turning the filter off reports null rather than the item.
                        resultListener?.onSelectItem(type, if (selected) item.selectItem else null)
                    }
                    else -> resultListener?.onSelect(type, object : DisplayCallback {
                        override fun setValue(value: String) { label.text = value }
                    })
                }
            }
            // Width 0 with weight 1 shares the row evenly between the labels.
            addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

/*
 * Builds a bottom button that inflates its own layout and stacks an icon above a description,
 * centred horizontally. The icon and text can come from XML attributes at construction or from a
 * later setIconAndDesc call. Both paths reach the child views through findCachedView, which stores
 * each findViewById result in a map that is created on first use.
 */
package com.didi.sdk.business.core.home.component.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.core.home.R
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

open class HomeV2BottomBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_layout_home_v2_bottom_btn, this, true)

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Left, right and bottom get 6dp, while the top keeps whatever padding was already set.
        setPadding(ResourceUtils.getPixelSize(R.dimen._6_dp), paddingTop, ResourceUtils.getPixelSize(R.dimen._6_dp), ResourceUtils.getPixelSize(R.dimen._6_dp))

        // attrs may be null, so a missing icon yields resource id 0 and a missing description
        // yields an empty string.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HHHomeBottomBtn)
        val iconRes = ta.getResourceId(R.styleable.HHHomeBottomBtn_HHHomeBottomBtn_icon, 0)
        val text = ta.getString(R.styleable.HHHomeBottomBtn_HHHomeBottomBtn_desc)
        setIconAndDesc(iconRes, text ?: "")
        ta.recycle()
    }

    /**
     * Throws if either id is absent from the inflated layout or belongs to a different view type.
     */
    fun setIconAndDesc(iconRes: Int, desc: String) {
        val iconView = findCachedView(R.id.home_v2_icon) as NetImageView
        iconView.setImageResource(iconRes)

        val descView = findCachedView(R.id.home_v2_desc) as KfTextView
        descView.setText(desc)
    }

    // region ViewCache
    private var viewCache: HashMap<Int, View?>? = null

    // Use cache to avoid one more search for a tree.
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var item: View? = viewCache!![id]
        // A null entry counts as a miss, so an id that was not found is searched for again on
        // every call.
        if (item == null) {
            item = this.findViewById(id)
            viewCache!![id] = item
        }
        return item
    }

    /**
     * Clear the cache after children are replaced, because stored references would otherwise point
     * at detached views.
     */
    open fun clearCachedViews() {
        viewCache?.clear()
    }
    // endregion
}

/*
 * Specialises the bottom button to open the order selector. At construction it registers itself as
 * its own click listener, calls HomeV2Util.prepare, and picks one of two icons from the fun-order
 * flag. A click is dropped if it comes too fast; otherwise it opens the selector on the top
 * activity and then calls HomeV2Util.release. Its cache overrides the base lookup, so the base
 * constructor's setIconAndDesc already goes through this map.
 */
package com.didi.sdk.business.core.home.component.widgets.bottom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.util.HomeV2Util
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.ClickUtil

class HomeV2CyborgBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HomeV2BottomBtn(context, attrs, defStyleAttr), View.OnClickListener {
    init {
        super.setOnClickListener(this)
        HomeV2Util.prepare()

        if (AppInfoService.getInstance().isFunOrderEnabled()) {
            // Both branches use the same text; only the icon depends on the flag.
            setIconAndDesc(R.drawable.hh_home_ic_fun_order_cyborg, ResourceUtils.getString(R.string.hh_home_cyborg_btn_text))
        } else {
            setIconAndDesc(R.drawable.hh_home_ic_cyborg, ResourceUtils.getString(R.string.hh_home_cyborg_btn_text))
        }
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) {
            return
        }

        // The cast throws if there is no top activity.
        OrderSelectorApi.getInstance().openOrderSelector(BaseRawActivity.getTopActivity() as Activity)
        HomeV2Util.release()
    }

    // region ViewCache
    private var viewCache: HashMap<Int, View?>? = null

    // Use cache to avoid one more search for a tree.
    override fun findCachedView(id: Int): View? {
        // This map is separate from the base class map, which this override leaves unused.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var item: View? = viewCache!![id]
        if (item == null) {
            item = this.findViewById(id)
            viewCache!![id] = item
        }
        return item
    }

    override fun clearCachedViews() {
        viewCache?.clear()
    }
    // endregion
}

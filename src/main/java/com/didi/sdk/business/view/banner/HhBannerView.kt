package com.didi.sdk.business.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.didi.sdk.tools.widgets.NetImageView
import com.youth.banner.listener.OnBannerListener

/** The banner strip: one picture a banner; a tap tells the listener which banner it was. */
class HhBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: OnBannerListener<BannerItemData>? = null

    /** One banner: the picture it shows. */
    open class BannerItemData(val imageUrl: String? = null)

    fun setBannerList(list: MutableList<BannerItemData>) {
        /**
         * Replaces rather than appends; the old banners and their click handlers are gone.
         */
        removeAllViews()
        list.forEachIndexed { index, item ->
            addView(NetImageView(context).apply {
                loadImage(item.imageUrl)
                // The listener is read at click time, so it may be set after the list.
                setOnClickListener { listener?.OnBannerClick(item, index) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setOnBannerListener(listener: OnBannerListener<BannerItemData>) {
        this.listener = listener
    }
}

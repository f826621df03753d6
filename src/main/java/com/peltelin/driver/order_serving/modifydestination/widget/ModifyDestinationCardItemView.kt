/*
 * Builds one card row by inflating a layout into itself, then shows a title and, when there is
 * content, an icon beside the highlighted content text. All values are fixed once in the primary
 * constructor. The two secondary constructors only supply a null AttributeSet and a zero style.
 * There is no (Context, AttributeSet) constructor that takes nothing else, so the row is built
 * from code rather than declared in XML.
 */
package com.peltelin.driver.order_serving.modifydestination.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.foundation.tools.setTextSafely
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R

class ModifyDestinationCardItemView : LinearLayout {

    private val titleTv: KfTextView

    private val iconIv : NetImageView
    private val contentLayout : LinearLayout
    private val contentTv : KfTextView

    constructor(ctx: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0,
                title: String?, content : String?, iconRes: Int)
            : super(ctx, attr, defStyleAttr) {
        // attachToRoot is true, so the inflated children become children of this LinearLayout, and
        // the findViewById calls below rely on that.
        LayoutInflater.from(ctx).inflate(R.layout.hh_layout_order_update_destination_item_view, this, true)
        titleTv = findViewById(R.id.modify_destination_card_item_title_tv)
        contentLayout = findViewById(R.id.modify_destination_card_item_content_layout)
        contentTv = findViewById(R.id.modify_destination_card_item_content_tv)
        iconIv = findViewById(R.id.modify_destination_card_item_icon_iv)
        titleTv.setTextSafely(title)
        // A null or empty content hides the whole content row and leaves the icon unset, so
        // iconRes has no effect in that case.
        if (StringUtil.isEmpty(content)) {
            contentLayout.visibility = View.GONE
        } else {
            iconIv.setImageResource(iconRes)
            // The content goes through StringUtil.highlight together with the current theme color.
            contentTv.text = StringUtil.highlight(content,
                ThemeManager.getInstance().getThemeColor())
            contentLayout.visibility = View.VISIBLE
        }
    }

    constructor(ctx: Context, attr: AttributeSet?, title : String?,
                content : String?, iconRes: Int) : this(ctx, attr, 0, title, content, iconRes)

    /**
     * Used when building from code with no attributes: attrs is null and defStyleAttr is 0.
     */
    constructor(ctx: Context, title : String?, content : String?,
                iconRes: Int) : this(ctx, null, 0, title, content, iconRes)
}

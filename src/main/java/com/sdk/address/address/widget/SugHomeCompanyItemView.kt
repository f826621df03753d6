/*
 * A list row that inflates its own layout, takes an icon, title and hint from XML attributes, and
 * shows either caller-supplied text or the hint with a small edit icon. Taps on the row and on its
 * more child view both go to one listener set through setItemClickListener. Until a listener is
 * set, taps do nothing. setContent can be called at any time to switch between the hint and real
 * text.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sdk.address.R
import com.sdk.address.util.DisplayUtil

/**
 * Home Company item view
 */
class SugHomeCompanyItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val iconView: ImageView
    private val titleView: TextView
    private val contentView: TextView
    private val hintStr: String?
    private val editIconDrawable: Drawable?

    private var itemClickListener: IItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sug_home_company_item_view, this)
        iconView = findViewById(R.id.home_company_item_icon_view)
        titleView = findViewById(R.id.home_company_item_title_view)
        contentView = findViewById(R.id.home_company_item_content_view)
        // The more view has its own click listener, so its taps go to onClickMore instead of the
        // row's onClickItem.
        findViewById<View>(R.id.home_company_item_more_view).setOnClickListener {
            itemClickListener?.onClickMore()
        }

        // Attributes missing from the XML come back null, so the icon, title and hint may all be
        // null.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SugHomeCompanyItemView)
        val icon = ta.getDrawable(R.styleable.SugHomeCompanyItemView_item_icon)
        val title = ta.getString(R.styleable.SugHomeCompanyItemView_item_major_name)
        hintStr = ta.getString(R.styleable.SugHomeCompanyItemView_item_hint)
        ta.recycle()

        iconView.setImageDrawable(icon)
        titleView.text = title


        editIconDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.poi_one_address_edit_common_address, null
        )

        editIconDrawable?.let {
            // setCompoundDrawables draws at the bounds given here, so without them the icon would
            // not show at the intended 12dp square.
            val size = DisplayUtil.dp2px(context, 12f)
            it.setBounds(0, 0, size, size)
        }

        // The row starts empty, showing the hint and the edit icon.
        setContent(null)

        setOnClickListener {
            itemClickListener?.onClickItem()
        }
    }

    /**
     * Null and "" both show the hint with the edit icon on the right, so setContent("") shows the
     * hint and setContent("A") shows "A" with no icon.
     */
    fun setContent(contentStr: String?) {
        if (TextUtils.isEmpty(contentStr)) {
            contentView.text = hintStr
            contentView.setCompoundDrawables(null, null, editIconDrawable, null)
        } else {
            contentView.text = contentStr
            contentView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setItemClickListener(listener: IItemClickListener) {
        this.itemClickListener = listener
    }

    interface IItemClickListener {
        fun onClickItem()
        fun onClickMore()
    }
}

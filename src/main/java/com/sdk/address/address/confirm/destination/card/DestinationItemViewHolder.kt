/*
 * Binds one address row of a destination card: the name, an optional recommendation label built
 * from the tag's text, colors and border, and a selected or plain look. When a label shows, a task
 * posted after layout caps the name's width so it leaves room for the label text; without a label,
 * the cap is lifted. A null address or poi leaves the row as an earlier bind left it.
 */
package com.sdk.address.address.confirm.destination.card

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.address.util.AddressUtils
import com.sdk.address.util.DisplayUtils
import com.sdk.poibase.model.RpcPoiBaseInfoTag

class DestinationItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.destination_guidecard_address_item, parent, false)
) {

    private val nameTv: TextView = itemView.findViewById(R.id.destination_item_name)
    private val labelTv: TextView = itemView.findViewById(R.id.destination_item_label)
    private val itemLayout: LinearLayout = itemView.findViewById(R.id.destination_item_layout)

    fun setItem(poiAddress: PoiAddress?) {
        if (null != poiAddress) {
            val poi = poiAddress.poi
            if (null != poi) {
                val displayName = poi.base_info.displayname
                nameTv.text = displayName
                if (null != poi.extend_info && null != poi.extend_info.recTag) {
                    labelTv.visibility = View.VISIBLE
                    labelTv.text = poi.extend_info.recTag.name
                    AddressUtils.setTColor(labelTv, poi.extend_info.recTag.contentColor)

                    var drawable = labelTv.background
                    // The label background must be a GradientDrawable; any other background throws
                    // here. mutate() gives this row its own copy of the shared drawable state.
                    drawable = drawable.mutate() as GradientDrawable
                    AddressUtils.setColor(drawable, poi.extend_info.recTag.backgroundColor)
                    AddressUtils.setStrokeColor(
                        drawable,
                        poi.extend_info.recTag.borderWidth.toInt(),
                        poi.extend_info.recTag.borderColor
                    )
                    labelTv.background = drawable
                } else {
                    labelTv.visibility = View.GONE
                    // No label shares the row, so a limit from a recycled bind is lifted.
                    nameTv.maxWidth = Int.MAX_VALUE
                }
                // Both branches set the background and the name color, so a recycled holder never
                // keeps the previous item's selection look.
                if (poiAddress.isSelected) {
                    itemLayout.setBackgroundResource(R.drawable.destination_point_guidecard_subpoi_item_selected_bg)
                    nameTv.setTextColor(Color.parseColor("#FF00AA"))
                } else {
                    itemLayout.setBackgroundResource(R.drawable.destination_guide_card_item_bg)
                    nameTv.setTextColor(Color.parseColor("#000000"))
                }
                // Posted because itemLayout.width is known only after layout; read during binding,
                // it can still be zero.
                nameTv.post {
                    val itemWith = itemLayout.width
                    val padding = DisplayUtils.dpToPx(itemView.context, 34f)
                    if (null != poi.extend_info && null != poi.extend_info.recTag) {
                        var recTag: RpcPoiBaseInfoTag? = null
                        // A later bind of this recycled holder may hide the label before this task
                        // runs, so only a visible label limits the name.
                        if (labelTv.visibility == View.VISIBLE) {
                            recTag = poi.extend_info.recTag
                        }
                        if (recTag != null) {
                            try {
                                val labelTextWidth = labelTv.paint.measureText(recTag.name)
                                // For example, a 300px row, 60px of label text and 34dp at density
                                // 2 (68px) give a max width of 172px. Only the label's text is
                                // measured, not its padding.
                                nameTv.maxWidth = itemWith - labelTextWidth.toInt() - padding
                            } catch (e: Exception) {
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * The listener goes on the whole row layout, and passing null removes it.
     */
    fun setOnItemClickListener(onClickListener: View.OnClickListener?) {
        itemLayout.setOnClickListener(onClickListener)
    }
}

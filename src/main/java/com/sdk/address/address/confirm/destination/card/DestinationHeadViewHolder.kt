/*
 * Fills the head row of a destination card list from a poi's drop-off card info: the top part
 * gives the title text and color, and the bottom part gives the body text with colored character
 * ranges. The body view is shown only when bottom text exists.
 */
package com.sdk.address.address.confirm.destination.card

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.address.util.AddressUtils
import com.sdk.poibase.model.RpcPoi

class DestinationHeadViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.destination_guide_head_item_layout, parent, false)
) {

    private val titleTv: TextView = itemView.findViewById(R.id.destination_guide_head_title)
    private val contentTv: TextView = itemView.findViewById(R.id.destination_guide_head_content)

    fun setItem(headData: RpcPoi?) {
        // If the poi, extend_info or dropOffCardInfo is null, neither view is touched, so a
        // recycled holder keeps its earlier texts and visibility.
        if (null != headData && null != headData.extend_info
            && null != headData.extend_info.dropOffCardInfo) {
            val cardTopInfo = headData.extend_info.dropOffCardInfo.cardTop
            // Without a card top, the title keeps its earlier text and color.
            cardTopInfo?.let {
                titleTv.text = cardTopInfo.content
                AddressUtils.setTColor(titleTv, cardTopInfo.contentColor)
            }
            if (null != headData.extend_info.dropOffCardInfo.cardBottom
                && !TextUtils.isEmpty(headData.extend_info.dropOffCardInfo.cardBottom.content)) {
                contentTv.visibility = View.VISIBLE
                val content = headData.extend_info.dropOffCardInfo.cardBottom.content
                val contentAttributes = headData.extend_info.dropOffCardInfo.cardBottom.contentattribute
                val builder = SpannableString(content)
                // Each attribute colors the range from location up to location + length, with the
                // end excluded; location 2 with length 3 colors characters 2, 3 and 4.
                for (contentAttribute in contentAttributes) {
                    // Attributes whose color fails AddressUtils.isValidColor are skipped before
                    // Color.parseColor sees them.
                    if (null != contentAttribute && AddressUtils.isValidColor(contentAttribute.color)) {
                        AddressUtils.tryCatch {
                            builder.setSpan(
                                ForegroundColorSpan(Color.parseColor(contentAttribute.color)),
                                contentAttribute.location,
                                contentAttribute.location + contentAttribute.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    }
                }
                contentTv.text = builder
            } else {
                // Hidden rather than emptied, so the row gives up the body's space when there is
                // no bottom text.
                contentTv.visibility = View.GONE
            }
        }
    }
}

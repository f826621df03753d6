package com.sdk.address.address.confirm.destination.card

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.RpcPoiBaseInfoTag
import com.sdk.poibase.model.RpcPoiExtendInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DestinationCardTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun itemRowShowsNameTagColoursAndSelection() {
        val poi = RpcPoi().apply {
            base_info = RpcPoiBaseInfo().apply { displayname = "Gate A" }
            extend_info = RpcPoiExtendInfo().apply {
                recTag = RpcPoiBaseInfoTag().apply {
                    name = "Rec"; contentColor = "#FF0000"; backgroundColor = "#FFFFFF"
                    borderWidth = 1.8f; borderColor = "#0000FF"
                }
            }
        }
        val holder = DestinationItemViewHolder(parent)
        holder.setItem(PoiAddress(poi, true))
        // the next row's tag colours stay on that row
        DestinationItemViewHolder(parent).setItem(PoiAddress(RpcPoi().apply {
            base_info = RpcPoiBaseInfo()
            extend_info = RpcPoiExtendInfo().apply { recTag = RpcPoiBaseInfoTag().apply { backgroundColor = "#00FF00" } }
        }, false))
        val v = holder.itemView
        val name = v.findViewById<TextView>(R.id.destination_item_name)
        val label = v.findViewById<TextView>(R.id.destination_item_label)
        assertEquals("Gate A", name.text.toString())
        assertEquals(Color.parseColor("#FF00AA"), name.currentTextColor)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Rec", label.text.toString())
        assertEquals(Color.RED, label.currentTextColor)
        // white is a colour like any other
        assertEquals(Color.WHITE, (label.background as GradientDrawable).color!!.defaultColor)
        assertEquals(R.drawable.destination_point_guidecard_subpoi_item_selected_bg,
            shadowOf(v.findViewById<View>(R.id.destination_item_layout).background).createdFromResId)
    }

    @Test
    fun recycledRowWithoutTagLiftsTheNameWidthLimit() {
        val holder = DestinationItemViewHolder(parent)
        // attached, so the posted width limit runs
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(holder.itemView)
        holder.setItem(PoiAddress(RpcPoi().apply {
            base_info = RpcPoiBaseInfo().apply { displayname = "Gate A" }
            extend_info = RpcPoiExtendInfo().apply { recTag = RpcPoiBaseInfoTag().apply { name = "Rec" } }
        }, false))
        ShadowLooper.idleMainLooper()
        holder.setItem(PoiAddress(RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = "Gate B" } }, false))
        ShadowLooper.idleMainLooper()
        assertEquals(Int.MAX_VALUE, holder.itemView.findViewById<TextView>(R.id.destination_item_name).maxWidth)
    }

    @Test
    fun headShowsTitleAndColouredContent() {
        val poi = RpcPoi().apply {
            extend_info = RpcPoiExtendInfo().apply {
                dropOffCardInfo = RpcPoiExtendInfo.DropOffCardInfo().apply {
                    cardTop = RpcPoiExtendInfo.CardText().apply { content = "Title" }
                    cardBottom = RpcPoiExtendInfo.CardText().apply {
                        content = "Hello world"
                        contentattribute = listOf(
                            RpcPoiExtendInfo.ContentAttribute().apply { color = "#FF0000"; location = 0; length = 5 },
                            RpcPoiExtendInfo.ContentAttribute().apply { color = "red"; location = 6; length = 5 },
                            RpcPoiExtendInfo.ContentAttribute().apply { color = "#00FF00"; location = 8; length = 50 })
                    }
                }
            }
        }
        val holder = DestinationHeadViewHolder(parent)
        holder.setItem(poi)
        val title = holder.itemView.findViewById<TextView>(R.id.destination_guide_head_title)
        val content = holder.itemView.findViewById<TextView>(R.id.destination_guide_head_content)
        assertEquals("Title", title.text.toString())
        assertEquals(View.VISIBLE, content.visibility)
        val text = content.text as Spanned
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(listOf(Color.RED, 0, 5), listOf(spans[0].foregroundColor, text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])))
    }
}

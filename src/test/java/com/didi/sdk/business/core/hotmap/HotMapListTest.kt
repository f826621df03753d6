package com.didi.sdk.business.core.hotmap

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.adapter.RecommendListAdapter
import com.didi.sdk.business.core.hotmap.mode.BannerInfo
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotMapListTest {
    /**
     * A panel row given directly as a type and its data.
     */
    private class Item(override val itemType: Int, override val data: Any?) : KFPanelInfo.IMultiItemType

    @Test
    fun panelRowsShowTheirDataAndTheNaviButtonAsksToNavigate() {
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        val clicks = mutableListOf<Pair<MapServiceProvider.Recommend, String?>>()
        val adapter = RecommendListAdapter(object : RecommendListAdapter.OnRecommendListListener {
            override fun onRecommendItemClick(recommend: MapServiceProvider.Recommend, id: String?) {
                clicks += recommend to id
            }
        })
        // A broadcast with two colours and highlighted text, a title with empty text, and one card
        // with a tag and a position.
        adapter.items = listOf(
            Item(RecommendListAdapter.TYPE_BROADCAST, BannerInfo(listOf("#FF0000", "#0000FF"), null, "Rain {x1.5}")),
            Item(RecommendListAdapter.TYPE_TITLE, ""),
            Item(RecommendListAdapter.TYPE_CARD, RewardRecommend("R1", "Station", "2 km", tags = listOf("hot"), lat = 1.0, lng = 2.0)),
        )
        // Each row is created and bound through the adapter directly, with one holder per position
        // and no RecyclerView.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        val broadcast = rows[0].findViewById<View>(R.id.ll_news_broadcast)
        // Two background colours form a left-to-right gradient.
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, (broadcast.background as GradientDrawable).orientation)
        // The braces around the highlight are dropped from the shown text.
        assertEquals("Rain x1.5", rows[0].findViewById<TextView>(R.id.tv_news_broadcast).text.toString())
        // A title row with empty text is hidden.
        assertEquals(View.GONE, rows[1].visibility)
        assertEquals("Station", rows[2].findViewById<TextView>(R.id.reward_recommend_title_tv).text.toString())
        // A card without extra info hides that section. Its single tag gives one chip.
        assertEquals(View.GONE, rows[2].findViewById<LinearLayout>(R.id.reward_recommend_extra_info_ll).visibility)
        assertEquals(1, rows[2].findViewById<LinearLayout>(R.id.reward_recommend_tags_ll).childCount)
        rows[2].findViewById<View>(R.id.reward_recommend_navi_tv).performClick()
        val (recommend, id) = clicks.single()
        // The navi button passes the card's position, type 4 and title, along with the card id R1.
        assertEquals(listOf(1.0, 2.0, 4), listOf(recommend.lat, recommend.lng, recommend.type))
        assertEquals("Station", recommend.title)
        assertEquals("R1", id)
    }
}

package com.didi.sdk.business.core.broadorder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.broadorder.view.view.CustomTagFlowLayout
import com.didi.sdk.business.core.broadorder.view.view.TagView
import com.didi.sdk.tools.widgets.tag.ITag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TagChipsTest {
    /**
     * Every tag has one background colour and no icon URL.
     */
    private fun tag(text: String, color: String?) = object : ITag {
        override fun optText(): CharSequence = text
        override fun optTextColor(): String? = color
        override fun optIconUrl(): String? = null
        override fun optBackgroundColors(): Array<String> = arrayOf("#FA6528")
    }

    @Test
    fun layoutMakesOneChipPerTagInItsColours() {
        val layout = CustomTagFlowLayout(RuntimeEnvironment.getApplication())
        layout.setTags(listOf(tag("Urgent", "#FE2D21"), tag("Airport", null)))
        assertEquals(2, layout.childCount)
        val first = (layout.getChildAt(0) as TagView).findViewById<TextView>(R.id.tv_tip)
        assertEquals("Urgent", first.text.toString())
        // The chip text takes the tag's own colour.
        assertEquals(Color.parseColor("#FE2D21"), first.currentTextColor)
        val second = (layout.getChildAt(1) as TagView).findViewById<TextView>(R.id.tv_tip)
        // A null text colour falls back to white.
        assertEquals(Color.WHITE, second.currentTextColor)
        // A tag without an icon URL hides its icon view.
        assertEquals(View.GONE, layout.getChildAt(1).findViewById<View>(R.id.iv_icon).visibility)
    }
}

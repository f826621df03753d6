package com.sdk.address.address.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sdk.address.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SugHomeCompanyItemViewTest {

    @Test
    fun emptyRowShowsHintWithEditIconAndClicksReachTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Hint and major name come from XML attributes, as when inflated from a layout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.item_hint, "Set home")
            .addAttribute(R.attr.item_major_name, "Home").build()
        val view = SugHomeCompanyItemView(activity, attrs)
        val content = view.findViewById<TextView>(R.id.home_company_item_content_view)
        assertEquals("Set home", content.text.toString())
        // Index 2 is the right-hand drawable. The edit icon shows only while the hint is shown.
        assertNotNull(content.compoundDrawables[2])
        view.setContent("Road 1")
        assertEquals("Road 1", content.text.toString())
        // Setting real content removes the edit icon.
        assertNull(content.compoundDrawables[2])
        val clicks = mutableListOf<String>()
        view.setItemClickListener(object : SugHomeCompanyItemView.IItemClickListener {
            override fun onClickItem() { clicks.add("item") }
            override fun onClickMore() { clicks.add("more") }
        })
        view.findViewById<View>(R.id.home_company_item_more_view).performClick()
        view.performClick()
        // The more button reports only onClickMore, without also firing onClickItem.
        assertEquals(listOf("more", "item"), clicks)
    }
}

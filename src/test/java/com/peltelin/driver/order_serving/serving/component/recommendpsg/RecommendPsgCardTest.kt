package com.peltelin.driver.order_serving.serving.component.recommendpsg

import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.net.MockServer
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.ui.dialog.ServingPopupWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.didi.sdk.tools.utils.ClickFilter

@RunWith(RobolectricTestRunner::class)
class RecommendPsgCardTest {

    private fun popup(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ServingPopupWebViewFragment>().singleOrNull()

    @Test
    fun cardOpensItsPagePopupSizedByTheRatioAndAnErrorClosesIt() = MockServer().use { server ->
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Starts GONE, so becoming VISIBLE shows the response was applied.
        val view = RecommendPsgView(activity).apply { visibility = View.GONE }
        activity.setContentView(view)
        server.answer("""{"errno":0,"data":{"url":"https://page.example/p","height_ratio":1.25,
            "content_style":{"text":"A passenger nearby"},"btn_style":{"text":"See"},"style_info":{}}}""")
        RecommendPsgPresenter(view).requestRecommendInfo("o1")
        val end = System.currentTimeMillis() + 5000
        while (view.visibility != View.VISIBLE && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A passenger nearby", view.findViewById<KfTextView>(R.id.recommend_content).text.toString())

        // lastClick is zeroed so this click is not dropped as too close to an earlier one.
        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = popup(activity)!!
        val card = fragment.requireView().findViewById<CardView>(R.id.web_container)
        // Width is 80% of the screen width and height is width times height_ratio. For example,
        // 1080 px gives 864 wide and 1080 tall.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        assertEquals(width, card.layoutParams.width)
        assertEquals((width * 1.25f).toInt(), card.layoutParams.height)
        assertEquals(activity.getString(R.string.hh_serving_popup_dialog_close),
            fragment.requireView().findViewById<KfTextView>(R.id.iv_close).text.toString())
        val web = fragment.requireView().findViewById<View>(R.id.layout_web_view) as ViewGroup
        // The WebView is the first child of layout_web_view.
        assertEquals("https://page.example/p", shadowOf(web.getChildAt(0) as WebView).lastLoadedUrl)

        // A load error on the page closes the popup.
        fragment.onReceiveError("https://page.example/p", -2, "offline")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(popup(activity))
    }
}

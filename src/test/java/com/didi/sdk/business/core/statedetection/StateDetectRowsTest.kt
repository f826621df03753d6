package com.didi.sdk.business.core.statedetection

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account.DriverAccountStatusUnregisterViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.NetWorkBlockViewBinder
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.twohundredeighteenefbwtrode.LocationBlockViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateDetectRowsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Lays the rows out in a list the way the detection page does and gives back the row views. */
    private fun rows(adapter: MultiTypeAdapter, vararg items: Any): List<View> {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        adapter.items = items.toList()
        list.adapter = adapter
        activity.setContentView(list)
        // The list needs an exact size before it creates any children. Without this measure and
        // layout, childCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only rows that fit in the 1920-pixel height become children. Child order follows item
        // order.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call gives the next activity
     * started after the previous check.
     */
    private fun nextStartedAction(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action

    @Test
    fun blockRowsOpenTheSettingsThatClearTheBlock() {
        val adapter = MultiTypeAdapter()
        adapter.register(StateDetectNoNet::class.java, NetWorkBlockViewBinder())
        adapter.register(StateDetectBean.StrongInfo::class.java, LocationBlockViewBinder())
        // views[0] is the network row and views[1] the location row, in the order the items are
        // passed.
        val views = rows(adapter, StateDetectNoNet("No network", "Check your connection"),
            StateDetectBean.StrongInfo(title = "Location off", button = StateDetectBean.StrongInfo.Button(text = "Turn on")))
        assertEquals("No network", views[0].findViewById<TextView>(R.id.title).text.toString())
        views[0].findViewById<View>(R.id.button).performClick()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStartedAction())
        assertEquals("Turn on", views[1].findViewById<TextView>(R.id.button).text.toString())
        views[1].findViewById<View>(R.id.button).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStartedAction())
    }

    @Test
    fun accountRowWithoutButtonTextHidesTheButton() {
        val adapter = MultiTypeAdapter()
        adapter.register(StateDetectBean.StrongInfo::class.java, DriverAccountStatusUnregisterViewBinder(activity))
        // The row has no button text, and that alone is what must hide the button.
        val views = rows(adapter, StateDetectBean.StrongInfo(title = "Account not registered", subtitle = "Register first"))
        assertEquals(View.GONE, views[0].findViewById<View>(R.id.button).visibility)
    }
}

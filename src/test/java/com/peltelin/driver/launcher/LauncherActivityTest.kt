package com.peltelin.driver.launcher

import android.widget.TextView
import com.peltelin.driver.app.DriverApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun startCreatesDriverAppAndShowsLauncher() {
        assertSame(RuntimeEnvironment.getApplication(), DriverApp.getInstance())
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals("Driver", (content as TextView).text.toString())
    }
}

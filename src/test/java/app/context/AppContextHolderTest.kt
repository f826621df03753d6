package app.context

import com.peltelin.driver.app.DriverApp
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContextHolderTest {

    @Test
    fun driverAppStartSetsTheAppContext() {
        // assertSame requires the very application-context object, not an equal one.
        assertSame(DriverApp.getInstance().applicationContext, AppContextHolder.getAppContext())
    }
}

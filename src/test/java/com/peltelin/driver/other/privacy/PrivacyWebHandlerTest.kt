package com.peltelin.driver.other.privacy

import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.PassportManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.peltelin.driver.app.withdrawAgreement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyWebHandlerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun privacyPageLinksOpenTheBrowserOrLoginAndLeaveOthersToTheWebView() {
        val handler = PrivacyProtocolManager.webHandler

        // The target URL comes URL-encoded in the uri parameter.
        assertTrue(handler.handleUrlLoading(app, "openbrowse://x?uri=https%3A%2F%2Fa.example"))
        val browse = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://a.example", browse.dataString)
        // NEW_TASK is required because the activity is started from the application context, not
        // an Activity.
        assertTrue(browse.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A uri that decodes to blank is left to the web view.
        assertFalse(handler.handleUrlLoading(app, "openbrowse://x?uri=%20"))
        assertFalse(handler.handleUrlLoading(app, "https://b.example"))
        // App-scheme links other than login are not handled.
        assertFalse(handler.handleUrlLoading(app, "${BusinessApi.instance.scheme}://home"))

        // Login is only handled once the agreement is accepted.
        LocalStorageHolder.instance.setAgreed(true)
        assertTrue(handler.handleUrlLoading(app, "${BusinessApi.instance.scheme}://login"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PassportManager.instance.isLogin)
        // Logs out and withdraws the agreement so later tests start logged out and unagreed.
        PassportManager.instance.logout(false)
        shadowOf(Looper.getMainLooper()).idle()
        withdrawAgreement()
    }
}

package com.peltelin.driver.launcher

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.didi.sdk.business.api.PassportManager
import com.didi.sdk.business.core.home.HHHomeFragment
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp
import com.peltelin.driver.other.privacy.LocalStorageHolder
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_BROWSE
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_HOME
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_LOGIN
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    /**
     * A getter, because each test gets its own Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The stores outlive each test's Application, so every test starts from a fresh install. */
    @Before
    fun freshInstall() {
        PassportManager.instance.logout(false)
        // Run whatever logout posted to the main looper before the stores are reset below.
        shadowOf(Looper.getMainLooper()).idle()
        LocalStorageHolder.instance.setAgreed(false)
        LocalStorageHolder.instance.setPartiallyAgreed(false)
        PrivacyProtocolManager.saveLauncherSetupPage(LAUNCHER_SETUP_PAGE_BROWSE)
    }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    @Test
    fun freshInstallShowsBrowsePageWhoseLoginOpensThePrivacyDialog() {
        // The Robolectric application must be the DriverApp singleton.
        assertSame(app, DriverApp.getInstance())
        val activity = launch()
        assertEquals(activity.getString(R.string.hh_launcher_browse_title),
            activity.findViewById<TextView>(R.id.launcher_title).text.toString())
        assertEquals(LAUNCHER_SETUP_PAGE_BROWSE, PrivacyProtocolManager.getLauncherSetupPage())

        // On the browse page the action opens the privacy dialog and saves that page. Cancel
        // brings the page back to BROWSE.
        activity.findViewById<Button>(R.id.launcher_action).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG, PrivacyProtocolManager.getLauncherSetupPage())

        dialog.findViewById<Button>(R.id.launcher_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(LAUNCHER_SETUP_PAGE_BROWSE, PrivacyProtocolManager.getLauncherSetupPage())
    }

    @Test
    fun agreeingInThePrivacyDialogLogsInAndRecordsTheAgreement() {
        // A saved PRIVACY_DIALOG page makes the launcher open with the dialog already showing.
        PrivacyProtocolManager.saveLauncherSetupPage(LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG)
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<Button>(R.id.launcher_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Agreeing here records only a partial agreement, yet is enough to log in and init the
        // application.
        assertTrue(LocalStorageHolder.instance.isPartiallyAgreed())
        assertTrue(PassportManager.instance.isLogin)
        assertTrue(PrivacyProtocolManager.shouldInitApplication())
        assertEquals(LAUNCHER_SETUP_PAGE_HOME, PrivacyProtocolManager.getLauncherSetupPage())
    }

    @Test
    fun agreedDriverIsSentToLoginThenHome() {
        LocalStorageHolder.instance.setAgreed(true)
        // Agreed but logged out moves the saved page to LOGIN.
        PrivacyProtocolManager.observeLoginState()
        assertEquals(LAUNCHER_SETUP_PAGE_LOGIN, PrivacyProtocolManager.getLauncherSetupPage())
        val activity = launch()
        // On the LOGIN page the launcher finishes at once and leaves the login to run.
        assertTrue(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PassportManager.instance.isLogin)
        assertEquals(LAUNCHER_SETUP_PAGE_HOME, PrivacyProtocolManager.getLauncherSetupPage())
        // After login the launcher is started again, now on the HOME page.
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val home = launch()
        // With HOME saved, the launcher forwards to MainActivity and finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is HHHomeFragment)
    }

    @Test
    fun logoutSendsTheDriverBackToLogin() {
        LocalStorageHolder.instance.setAgreed(true)
        PassportManager.instance.openLogin(false, app)
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared so the check below sees only what logout starts.
        shadowOf(app).clearNextStartedActivities()

        PassportManager.instance.logout(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(PassportManager.instance.isLogin)
        assertEquals(LAUNCHER_SETUP_PAGE_LOGIN, PrivacyProtocolManager.getLauncherSetupPage())
        // Logout moves the page back to LOGIN but starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

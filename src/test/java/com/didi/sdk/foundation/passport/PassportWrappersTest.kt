package com.didi.sdk.foundation.passport

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.foundation.passport.sdk.flavor.LoginHelper
import com.didi.sdk.foundation.passport.twohundredeighteenbrycsi.ImConfigPrefs
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.entrance.OneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportWrappersTest {

    /** Job 8: the login wrapper opens the sign-in page from the app context, follows and ends the app's login. */
    @Test
    fun loginHelperOverTheSignInStandIn() {
        val app = RuntimeEnvironment.getApplication()
        // A null context still opens the sign-in page. The start is seen in the application's
        // queue of started activities.
        LoginHelper.startLogin(null)
        assertEquals(OneLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(OneLoginActivity::class.java.name, LoginHelper.getLoginActivityName())

        LoginHelper.setPhone(null)
        // An empty number is not stored, so the phone cleared just above stays null.
        LoginHelper.savePhoneNumber("")
        assertNull(LoginFacade.getStore().phone)
        LoginHelper.savePhoneNumber("13800000000")
        assertEquals("13800000000", LoginFacade.getStore().phone)

        // checkLoginState follows the login set on the driver service, and logout must reset it.
        DriverInfoService.getInstance().setLogin(true, "p", "c", "r")
        assertTrue(LoginHelper.checkLoginState())
        LoginHelper.logout()
        assertFalse(LoginHelper.checkLoginState())

        var outcome = ""
        LoginHelper.startMultiFactorVerify(app, 1, "id", object : BusinessApi.VerifyCallback {
            override fun onSuccess(activity: Activity) {
                outcome = "ok"
            }

            override fun onFail() {
                outcome = "fail"
            }

            override fun onCancel() {
                outcome = "cancel"
            }
        })
        // The callback has already run when startMultiFactorVerify returns, and it reports cancel,
        // not success or failure.
        assertEquals("cancel", outcome)
    }

    /** Job 9: the IM prefs read the cached driver id and the signed-in uid. */
    @Test
    fun imConfigPrefsReadCachedDriverIdAndUid() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so both values are in place before the prefs instance
        // reads them.
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit()
            .putString("new_driver_id", "123").putString("driver_phone", "139").commit()
        val prefs = ImConfigPrefs.getInstance(app)
        // The driver id is stored as a string but read back as a Long: "123" becomes 123L.
        assertEquals(123L, prefs.cachedUid)
        assertEquals("139", prefs.phone)
        // The prefs object already exists here, yet it returns the new uid. So uid is not captured
        // when the object is created.
        BusinessEnvironment.getInstance().uid = "77"
        assertEquals("77", prefs.uid)
    }
}

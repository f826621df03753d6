package com.didi.unifylogin

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.didi.one.unifylogin.login.R
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager
import com.didi.thirdpartylogin.base.onekey.OneKeyLogin
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneCallback
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel
import com.didi.unifylogin.base.model.FragmentMessenger
import com.didi.unifylogin.base.view.AbsLoginBaseActivity
import com.didi.unifylogin.base.view.loginview.LoginView
import com.didi.unifylogin.listener.session.LoginRequest
import com.didi.unifylogin.listener.session.LoginSceneConfig
import com.didi.unifylogin.presenter.MultiFactorPresenter
import com.didi.unifylogin.twohundredeighteenefbwtrode.OneKeyLoginHelper
import com.didi.unifylogin.utils.LoginState
import com.didi.unifylogin.view.ability.IVerifyCodeView
import com.google.gson.Gson
import com.peltelin.driver.net.MockServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val context: android.content.Context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /**
     * The one-key login is global; clearing it keeps it from reaching other tests.
     */
    @After
    fun tearDown() = ThirdPartyLoginManager.setOneKeyLogin(null)

    /**
     * Records state changes instead of switching fragments, so the routing can be asserted.
     */
    private class Host(val changes: MutableList<String>) : AbsLoginBaseActivity() {
        override fun changeState(from: LoginState?, target: LoginState?, msg: FragmentMessenger?) {
            changes += "changeState $from->$target"
        }
    }

    /**
     * A dynamic proxy records every LoginView call with its arguments; the listed boolean queries
     * answer false and everything else null.
     */
    private fun loginView(host: AbsLoginBaseActivity?): LoginView =
        Proxy.newProxyInstance(LoginView::class.java.classLoader, arrayOf(LoginView::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", " ") ?: "")
            when (m.name) {
                "getHostActivity" -> host
                "isBackEnabled", "onBackPressed", "isDialogShowing", "isFullScreen", "isFooterVisible",
                "hasPendingTask" -> false
                else -> null
            }
        } as LoginView

    /**
     * Answers requestPhone synchronously, with the number on success and code E1 on failure.
     */
    private fun oneKey(succeed: Boolean) = object : OneKeyLogin() {
        override fun requestPhone(callback: OneKeyPhoneCallback) {
            if (succeed) callback.onSuccess(OneKeyPhoneModel("138")) else callback.onFail("E1")
        }
    }

    @Test
    fun oneKeyLoginRoutesOrShowsError() {
        assertFalse(OneKeyLoginHelper.hasPrefetchNumber())
        assertTrue(OneKeyLoginHelper.isOneKeyScene("oneKeyAli"))
        // isOneKeyScene is case-sensitive.
        assertFalse(OneKeyLoginHelper.isOneKeyScene("onekeyali"))

        ThirdPartyLoginManager.setOneKeyLogin(oneKey(false))
        OneKeyLoginHelper.startOneKeyLogin(loginView(null), context)
        shadowOf(Looper.getMainLooper()).idle()
        // On failure with no host activity, the error is cleared and the title shows the token
        // error text, and nothing else is called.
        assertEquals(listOf("clearError", "setTitle " + context.getString(R.string.login_unify_onekey_get_token_error)), calls)

        calls.clear()
        val changes = mutableListOf<String>()
        ThirdPartyLoginManager.setOneKeyLogin(oneKey(true))
        OneKeyLoginHelper.startOneKeyLogin(loginView(Host(changes)), context)
        shadowOf(Looper.getMainLooper()).idle()
        // On success the host is moved into STATE_ONE_KEY from no previous state.
        assertEquals(listOf("changeState null->STATE_ONE_KEY"), changes)

        // The prefetched number is read from the one-key login's phone model, and clearPrefetch
        // empties it.
        ThirdPartyLoginManager.getOneKeyLogin().phoneModel = OneKeyPhoneModel("138")
        assertEquals("138", OneKeyLoginHelper.getPrefetchNumber())
        OneKeyLoginHelper.clearPrefetch()
        assertNull(OneKeyLoginHelper.getPrefetchNumber())
    }

    /**
     * Inner, so that its calls land in the same list as the LoginView proxy's.
     */
    private inner class CodeView(override val code: String?) : IVerifyCodeView {
        override val messenger = FragmentMessenger().apply { phone = "p"; rawPhone = "raw"; codeType = 1; token = "t" }
        override fun showLoading(text: String?) { calls += "loading $text" }
        override fun setSubtitle(textResId: Int) { calls += "subtitle $textResId" }
        override fun setMessage(textResId: Int) { calls += "message $textResId" }
        override fun setError(error: String?) { calls += "error $error" }
        override fun clearCode() { calls += "clearCode" }
        override fun hideKeyboard() { calls += "hideKeyboard" }
    }

    /** Runs [send] with the server answering [json] (failing for null) until the view hears back; the sent body. */
    private fun MockServer.exchange(json: String?, path: String, send: () -> Unit): Map<*, *> {
        if (json == null) fail() else answer(json)
        send()
        // before is taken after send, so the loading call made during send does not end the wait;
        // only a callback after the response does.
        val before = calls.size
        val request = take()
        assertTrue(request.path!!.endsWith(path))
        val end = System.currentTimeMillis() + 5000
        while (calls.size == before && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // Gson reads JSON numbers as Double, hence 1.0 and 9.0 in the expected values.
        return Gson().fromJson(request.body.readUtf8(), Map::class.java)
    }

    @Test
    fun multiFactorVerifiesAndRequestsSmsThroughTheServer() = MockServer().use { server ->
        val view = CodeView("1234")
        val presenter = MultiFactorPresenter(view, context)
        val verify = server.exchange("""{"errno":0}""", "commonVerify") { presenter.nextOperate() }
        assertEquals(listOf("p", 1.0, "1234", "t"), listOf(verify["phone"], verify["codeType"], verify["code"], verify["token"]))
        assertEquals("1234", view.messenger.code)
        server.exchange("""{"errno":41073,"error":"bad"}""", "commonVerify") { presenter.nextOperate() }
        server.exchange(null, "commonVerify") { presenter.nextOperate() }
        val loading = "loading " + context.getString(R.string.login_unify_code_verifying)
        // Success shows the verified subtitle, errno 41073 shows the server error and clears the
        // code, and a failed exchange ends with message 0.
        assertEquals(listOf(loading, "subtitle ${R.string.login_unify_verify_success}", "message -1",
            loading, "error bad", "clearCode", loading, "message 0"), calls)

        calls.clear()
        val sms = server.exchange("""{"errno":0,"code_type":2,"prompt":"pr","voiceSupport":true}""", "mfaCodeMt") {
            presenter.requestSms(9)
        }
        // requestSms sends type 0, the given code type and the raw phone rather than the display
        // one.
        assertEquals(listOf(0.0, 9.0, "raw"), listOf(sms["type"], sms["codeType"], sms["phone"]))
        // The reply's code_type and voiceSupport are copied into the messenger.
        assertEquals(2, view.messenger.codeType)
        assertTrue(view.messenger.isVoiceSupport)
        assertEquals(listOf("hideKeyboard", "subtitle ${R.string.login_unify_send_sms_code_success}"), calls)
    }

    @Test
    fun loginModelsChainAndGuardActivity() {
        val request = LoginRequest().setToken("t").setAccount("a").setFromCache(true)
        assertEquals(listOf("t", "a", true), listOf(request.token, request.account, request.isFromCache))
        try {
            // Reading activity when none was set throws NullPointerException.
            LoginSceneConfig().activity
            throw AssertionError("expected NullPointerException")
        } catch (expected: NullPointerException) {
        }
    }
}

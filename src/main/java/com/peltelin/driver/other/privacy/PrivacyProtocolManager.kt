/*
 * Decides the launcher's start page from privacy-agreement and login state, sets up the login SDK
 * and its dependent libraries, and routes privacy-page links from a WebView. The singleton is also
 * the broadcast receiver for login and logout, so each of those events rewrites the stored start
 * page before acting. Page flags live in a LocalStorage instance that caches a SharedPreferences
 * value in memory. Agreement itself is read from LocalStorageHolder, a separate store. WebHandler
 * is created lazily and is reused by the WebView client it installs, both to intercept navigation
 * and to open the login screen.
 */
package com.peltelin.driver.other.privacy

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessInfoConfig
import com.didi.sdk.business.api.BusinessInfoManager
import com.didi.sdk.business.api.DriverInfoServiceInitConfig
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.PassportManager
import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.passport.Passport
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.omega.sdk.analysis.OMGUserStateSetting
import com.didichuxing.omega.sdk.analysis.OmegaWebViewClient
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import com.peltelin.driver.app.AppUrls
import com.peltelin.driver.app.DriverApp
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.cache.CacheInitHelper
import com.peltelin.driver.app.third.crash.CrashInitHelper
import com.peltelin.driver.app.third.hybrid.HybridInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.net.NetParams
import com.peltelin.driver.app.third.twohundredeighteenojnpefw.ToastInitHelper
import com.peltelin.driver.app.third.twohundredeighteengegbu.TrackInitHelper
import com.peltelin.driver.launcher.LauncherActivity
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_BROWSE
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_HOME
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_LOGIN
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG
import com.peltelin.driver.util.CrashMessageUtil

object PrivacyProtocolManager : BroadcastReceiver() {
    const val TAG = "PrivacyProtocolManager -> "

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * Delay in milliseconds before the process is torn down after a first-time login agreement.
     */
    private const val DELAY_TIME = 500

    val webHandler by lazy { WebHandler() }

    /**
     * Built eagerly when the object is first touched, so the application instance must already
     * exist by then.
     */
    private val localStorage = LocalStorage(DriverApp.getInstance())

    /**
     * True only once full agreement has been stored; every init and page decision in this object
     * depends on it.
     */
    fun shouldInitApplication(): Boolean = LocalStorageHolder.instance.isAgreed()

    fun saveLauncherSetupPage(@LocalStorage.Companion.LauncherSetupPage pageFlag: Int) =
        localStorage.saveLauncherSetupPage(pageFlag)

    @LocalStorage.Companion.LauncherSetupPage
    fun getLauncherSetupPage(): Int = localStorage.getLauncherSetupPage()

    /**
     * The start page is recomputed on every call, but the receivers are registered only once,
     * guarded by the flag below.
     */
    fun observeLoginState() {
        checkLauncherSetupPage()

        if (!loginReceiverRegistered) {
            loginReceiverRegistered = true
            Passport.registerLoginReceiver(this)
            Passport.registerLogoutReceiver(this)
        }
    }

    private var loginReceiverRegistered = false

    /**
     * Passport is initialised first so the login screen has its dependencies and law list. Only an
     * Activity context is finished; any other context is left as is.
     */
    fun gotoLogin(context: Context) {
        initPassport(context)
        PassportManager.instance.openLogin(false, context)
        (context as? Activity)?.finish()
    }

    /**
     * Builds the list of protocol links shown on the login screen, then passes it to the login
     * manager together with an agreement check.
     */
    fun initPassport(app: Context) {
        initPassportDepLibrary()

        val list = ArrayList<DriverInfoServiceProvider.Law>()

        // Law.create may return null, in which case the entry is silently dropped from the list.
        fun addItem(title: String, @ColorInt color: Int, protocolUrl: String) {
            DriverInfoServiceProvider.Law.create(title, color, protocolUrl)?.let(list::add)
        }

        val resources = app.resources

        // New-style themes show a single combined agreement link built from the theme's app id.
        // Otherwise two links are added, for the service agreement and the privacy policy.
        if (ThemeManager.instance.isNewStyle()) {
            addItem(
                resources.getString(R.string.kf_main_login_customer_service_protocol_lint),
                resources.getColor(R.color.hh_login_protocol_color),
                String.format(
                    "https://page.policy-center.example/kf-driver-biz/kf-baichuan-policy-agreement/index.html?mode=2&bc_scene=%s&bc_appid=%s",
                    "app_login", ThemeManager.instance.appId()
                )
            )
        } else {
            addItem(
                resources.getString(R.string.hh_main_login_customer_service_protocol_lint),
                resources.getColor(R.color.hh_login_protocol_color),
                AppUrls.serviceAgreementUrl
            )

            addItem(
                resources.getString(R.string.hh_main_login_privacy_policy_protocol_lint),
                resources.getColor(R.color.hh_login_protocol_color),
                AppUrls.privacyPolicyUrl
            )
        }

        PassportManager.instance.init(app, object : DriverInfoServiceInitConfig {
            // A function rather than a captured value, so the login SDK sees the current agreement
            // state each time it asks.
            override fun isPrivacyProtocolSigned() = PrivacyProtocolManager.shouldInitApplication()

            override fun getLawList() = list
        })
    }

    /**
     * Initialises the libraries the login flow relies on. The partial-authorization analytics
     * state is set after tracking is initialised and before the remaining helpers run.
     */
    private fun initPassportDepLibrary() {
        CrashInitHelper.init(DriverApp.getInstance())
        LogInitHelper.init(DriverApp.getInstance())
        TrackInitHelper.init(DriverApp.getInstance())
        if (LocalStorageHolder.instance.isPartiallyAgreed()) {
            OmegaSDK.setUserState(OMGUserStateSetting.OMGUserState.OMGUserStatePartialAuthorized)
        }
        ApolloInitHelper.init(DriverApp.getInstance())
        NetParams.init(DriverApp.getInstance())
        ToastInitHelper.init(DriverApp.getInstance())
        CacheInitHelper.init(DriverApp.getInstance())
        HybridInitHelper.init(DriverApp.getInstance())

        // The business-info privacy status mirrors partial agreement, not full agreement.
        BusinessInfoManager.instance.init(
            BusinessInfoConfig.Builder()
                .apply { setPrivacyStatus(LocalStorageHolder.instance.isPartiallyAgreed()) }
                .build(DriverApp.getInstance())
        )
    }

    /**
     * Example: not agreed with stored LOGIN (2) gives BROWSE (1). Not agreed with stored
     * PRIVACY_DIALOG (3) keeps 3. Agreed but logged out gives LOGIN (2), and agreed and logged in
     * gives HOME (4).
     */
    private fun checkLauncherSetupPage() {
        val current = localStorage.getLauncherSetupPage()
        val target = when {
            !shouldInitApplication() -> {
                if (current == LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG) {
                    LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG
                } else {
                    LAUNCHER_SETUP_PAGE_BROWSE
                }
            }
            !PassportManager.instance.isLogin -> {
                LAUNCHER_SETUP_PAGE_LOGIN
            }
            else -> {
                LAUNCHER_SETUP_PAGE_HOME
            }
        }

        // Writes only on change, avoiding a synchronous commit when the page is already correct.
        if (target != current) {
            localStorage.saveLauncherSetupPage(target)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            "didi.intent.action.login_success" -> {
                log("onReceive ACTION_ACCOUNT_LOGIN_SUCCESS")
                saveLauncherSetupPage(LAUNCHER_SETUP_PAGE_HOME)

                // The agreed flag is stored before the delayed teardown, so the next process start
                // passes shouldInitApplication.
                if (!LocalStorageHolder.instance.isAgreed()) {
                    LocalStorageHolder.instance.setAgreed(true)
                    // Restart the process once the agreement has been recorded
                    ThreadUtils.postDelayed({
                        CrashMessageUtil.clearAppData(context)
                        Process.killProcess(Process.myPid())
                        System.exit(0)
                    }, DELAY_TIME.toLong())
                } else {
                    LauncherActivity.start(context, null)
                }
            }
            "didi.intent.action.loginOut_success" -> {
                log("onReceive ACTION_ACCOUNT_LOGOUT_SUCCESS")
                saveLauncherSetupPage(LAUNCHER_SETUP_PAGE_LOGIN)
                // The extra defaults to 0 when absent. Only the value 1 routes to logoutToLogin;
                // any other value calls logout(false).
                var ltype = intent.getIntExtra("login_page_type", 0)
                if (ltype != 1) {
                    PassportManager.instance.logout(false)
                } else {
                    PassportManager.instance.logoutToLogin()
                }
            }
        }
    }

    /**
     * Wraps a private preferences file holding the launcher start-page flag.
     */
    class LocalStorage(
        val app: Application
    ) {
        private val _sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

        /**
         * Read once at construction, defaulting to BROWSE when nothing is stored yet. Volatile so
         * a flag saved on one thread is seen by reads on another.
         */
        @LauncherSetupPage
        @Volatile
        private var _launcherSetupPage = run {
            val value = _sp.getInt(SP_KEY_LAUNCHER_SETUP_PAGE, LAUNCHER_SETUP_PAGE_BROWSE)
            log("getLauncherSetupPage: $value")
            value
        }

        @LauncherSetupPage
        fun getLauncherSetupPage(): Int = _launcherSetupPage

        /**
         * The cache is updated before the disk write, and commit blocks until the value is
         * persisted.
         */
        fun saveLauncherSetupPage(@LauncherSetupPage pageFlag: Int) {
            log("saveLauncherSetupPage: $pageFlag")
            _launcherSetupPage = pageFlag
            _sp.edit()
                .putInt(SP_KEY_LAUNCHER_SETUP_PAGE, pageFlag)
                .commit()
        }

        companion object {
            private const val SP_NAME = "privacy_permis_v2"

            private const val SP_KEY_LAUNCHER_SETUP_PAGE = "launcher_setup_page"

            const val LAUNCHER_SETUP_PAGE_BROWSE = 1
            const val LAUNCHER_SETUP_PAGE_LOGIN = 2
            const val LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG = 3
            const val LAUNCHER_SETUP_PAGE_HOME = 4

            /**
             * Restricts annotated parameters and returns to the four page flags above, which lint
             * checks.
             */
            @IntDef(
                value = [
                    LAUNCHER_SETUP_PAGE_BROWSE, LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG,
                    LAUNCHER_SETUP_PAGE_LOGIN, LAUNCHER_SETUP_PAGE_HOME
                ]
            )
            @Retention(value = AnnotationRetention.RUNTIME)
            annotation class LauncherSetupPage
        }
    }

    class WebHandler {
        /**
         * Returns false for a null URL or one that fails to parse; otherwise it defers to the Uri
         * overload.
         */
        fun handleUrlLoading(context: Context, url: String?): Boolean {
            val uri = try {
                url?.run(android.net.Uri::parse)
            } catch (e: Throwable) {
                null
            }
            if (uri != null) {
                return handleUrlLoading(context, uri)
            }
            return false
        }

        /**
         * Returns true only when the link was consumed: an external view intent was started, or
         * the login screen was opened. Any other scheme or host returns false.
         */
        fun handleUrlLoading(context: Context, uri: android.net.Uri?): Boolean {
            when (uri?.scheme) {
                "openbrowse" -> {
                    // A missing or blank "uri" parameter falls through to return false, leaving
                    // the WebView to load the original link.
                    val jumpUrl = uri.getQueryParameter("uri")?.ifBlank { null }
                    if (jumpUrl != null) {
                        log("handleUrlLoading url = $uri, jumpUrl = $jumpUrl")
                        val jumpUri = try {
                            android.net.Uri.parse(jumpUrl)
                        } catch (e: Throwable) {
                            null
                        }
                        if (jumpUri != null) {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // NEW_TASK lets the intent start from a non-Activity context.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = jumpUri
                            }
                            context.startActivity(intent)
                            return true
                        }
                    }
                }
                // The app's own scheme is only acted on for host "login"; other hosts fall through
                // to false.
                BusinessApi.instance.scheme -> {
                    val host = uri.host
                    when (host) {
                        "login" -> {
                            gotoLogin(context)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Enables JavaScript and zoom with a wide, single-column overview layout, then installs a
         * client wrapped for analytics.
         */
        fun configPrivacyWebView(webview: WebView): WebView {
            webview.settings.javaScriptEnabled = true
            webview.settings.setSupportZoom(true)
            webview.settings.builtInZoomControls = true
            webview.settings.useWideViewPort = true
            webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webview.settings.loadWithOverviewMode = true
            webview.webViewClient = OmegaWebViewClient(object : WebViewClient() {
                // Runs once when the client is built, registering the hosting Activity (null if
                // the context is not one) for the loading indicator.
                init {
                    LoadingManager.instance.setActivity(webview.context as? Activity)
                }

                // Always returns true, so links the handler declines are loaded by this view
                // itself rather than by the system default.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!webHandler.handleUrlLoading(view.context, url)) {
                        view.loadUrl(url)
                    }
                    return true
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    // Falls back to the original URL when fixing throws or yields null. If the URL
                    // is still null, super is skipped.
                    val fixUrl = try {
                        NetClient.fixUrl(url)
                    } catch (e: Throwable) {
                        null
                    } ?: url
                    if (fixUrl != null) {
                        super.onLoadResource(view, fixUrl)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Dismisses the loading indicator started for this page's Activity once
                    // loading finishes.
                    LoadingManager.instance.dismissActivity(view?.context as? Activity)
                }
            })
            return webview
        }
    }
}

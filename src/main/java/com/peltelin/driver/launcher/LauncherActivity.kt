package com.peltelin.driver.launcher

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import com.peltelin.driver.app.AppUrls
import com.peltelin.driver.other.privacy.LocalStorageHolder
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_BROWSE
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_HOME
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_LOGIN
import com.peltelin.driver.other.privacy.PrivacyProtocolManager.LocalStorage.Companion.LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG

/**
 * The launcher: routes on the page PrivacyProtocolManager stores. HOME opens the home screen, LOGIN
 * the sign-in page; BROWSE shows the browse page, whose login button opens the privacy dialog
 * (stored as PRIVACY_DIALOG while it shows).
 */
class LauncherActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PrivacyProtocolManager.observeLoginState()
        // Any stored value other than the three below shows the browse page.
        when (PrivacyProtocolManager.getLauncherSetupPage()) {
            LAUNCHER_SETUP_PAGE_HOME -> {
                startActivity(Intent(this, MainActivity::class.java))
                // Finished, so Back from the home screen doesn't return to the launcher.
                finish()
            }
            LAUNCHER_SETUP_PAGE_LOGIN -> PrivacyProtocolManager.gotoLogin(this)
            LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG -> {
                // Comes back to the dialog over the browse page when the app was left while the
                // dialog showed.
                showBrowsePage()
                showPrivacyDialog()
            }
            else -> showBrowsePage()
        }
    }

    private fun showBrowsePage() {
        setContentView(R.layout.hh_launcher_activity)
        bindPage(window.decorView, R.string.hh_launcher_browse_title, AppUrls.browseUrl)
        // The browse page has only the login button.
        findViewById<View>(R.id.launcher_cancel).visibility = View.GONE
        findViewById<Button>(R.id.launcher_action).apply {
            setText(R.string.hh_launcher_login)
            setOnClickListener { showPrivacyDialog() }
        }
    }

    private fun showPrivacyDialog() {
        // Stored before showing, so a restart reopens the dialog.
        PrivacyProtocolManager.saveLauncherSetupPage(LAUNCHER_SETUP_PAGE_PRIVACY_DIALOG)
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.hh_launcher_activity)
        // Page and dialog share one layout, so their views are looked up under each root.
        bindPage(dialog.window!!.decorView, R.string.hh_launcher_privacy_title, AppUrls.privacyPolicyUrl)
        // Neither Back nor an outside tap closes it; only its two buttons do.
        dialog.setCancelable(false)
        dialog.findViewById<Button>(R.id.launcher_cancel).apply {
            setText(R.string.hh_launcher_privacy_browse)
            setOnClickListener {
                // Back to the browse page still underneath; the stored page says BROWSE again.
                PrivacyProtocolManager.saveLauncherSetupPage(LAUNCHER_SETUP_PAGE_BROWSE)
                dialog.dismiss()
            }
        }
        dialog.findViewById<Button>(R.id.launcher_action).apply {
            setText(R.string.hh_launcher_privacy_agree)
            setOnClickListener {
                // Only partial agreement is stored here; the stored launcher page is left
                // unchanged.
                LocalStorageHolder.instance.setPartiallyAgreed(true)
                dialog.dismiss()
                PrivacyProtocolManager.gotoLogin(this@LauncherActivity)
            }
        }
        dialog.show()
    }

    private fun bindPage(root: View, title: Int, url: String) {
        root.findViewById<TextView>(R.id.launcher_title).setText(title)
        PrivacyProtocolManager.webHandler.configPrivacyWebView(root.findViewById<WebView>(R.id.launcher_web_view))
            .loadUrl(url)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Bundle?) {
            val intent = Intent(context, LauncherActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            extras?.let(intent::putExtras)
            context.startActivity(intent)
        }
    }
}

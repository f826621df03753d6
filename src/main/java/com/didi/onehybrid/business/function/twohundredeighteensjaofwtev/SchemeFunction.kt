/*
 * Intercepts WebView navigations and hands some of them to other apps through view intents. Scheme
 * prefixes are read once, at construction, from a comma-separated preference value.
 * shouldOverrideUrlLoading acts only when the scheme router accepts the page the view currently
 * shows (view.url), not the target url. schemeToIntent then opens http-style urls only when their
 * path ends in apk, and matches any other url against the configured prefixes. Returning true
 * consumes the navigation; every other case falls through to the superclass.
 */
package com.didi.onehybrid.business.function.twohundredeighteensjaofwtev

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.business.function.FunctionItem
import com.didi.onehybrid.util.UrlUtil
import com.didi.onehybrid.util.log.LogUtil
import com.didi.onehybrid.util.preference.PreferenceUtil

//处理 scheme 相关跳转
class SchemeFunction : FunctionItem() {
    private val tag = "SchemeItem"

    private var schemes: Array<String>

    init {
        // A blank stored value splits into blank entries, which the prefix loop skips through
        // isNotBlank.
        schemes = PreferenceUtil.getString(
            "passenger_fusion_scheme_intent",
            "scheme",
            ""
        ).split(",".toRegex()).toTypedArray()
    }

    override fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean {
        LogUtil.d(tag, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        val orgUrl = view?.url
        if (view != null && orgUrl != null) {
            val isSchemeUrl = FusionEngine.getInstance().schemeRouter.isSchemeUrl(orgUrl)
            if (isSchemeUrl) {
                // The target url, not the current page url, is what gets launched.
                if (schemeToIntent(view.activity, url)) {
                    LogUtil.d(tag, "shouldOverrideUrlLoading schemeToIntent ...")
                    return true
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }


    private fun schemeToIntent(context: Context?, url: String?): Boolean {
        if (UrlUtil.isUrl(url)) {
            // 普通 url 只处理 apk 下载
            if (url != null) {
                val path = url.substringBefore('?')
                val enInx = path.lastIndexOf(".") + 1
                val ext = path.substring(enInx)
                if (ext == "apk") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.run {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            data = Uri.parse(url)
                            context?.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reports the url as handled even when startActivity threw, so the WebView
                    // never loads the apk itself.
                    return true
                }
            }
        } else {
            // 匹配配置的 scheme 前缀后跳转到对应应用
            try {
                for (s in schemes) {
                    LogUtil.d(tag, "scheme *********** :" + s)
                    if (s.isNotBlank() && url != null && url.startsWith(s)) {
                        try {
                            val intent = Intent()
                            intent.apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(url)
                                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an
                                // activity from a non-Activity context.
                                if (context !is Activity) {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            }
                            LogUtil.d(tag, "scheme $s hit go to app")
                            context?.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            //启动失败
                            context?.let {
                                Toast.makeText(context, "应用未安装", Toast.LENGTH_LONG).show()
                            }
                        }
                        // Returns true after the first matching prefix, even if the launch failed,
                        // so the WebView does not try to load a scheme it cannot render.
                        return true
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        // False makes the caller fall back to super.shouldOverrideUrlLoading.
        return false
    }


}

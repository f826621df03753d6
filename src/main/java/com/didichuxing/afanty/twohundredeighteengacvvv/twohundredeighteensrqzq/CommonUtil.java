/*
 * Static helpers: number and byte-size formatting, a short toast, and a domain check on a
 * WebView's current page. isValidWebViewUrl reads the page URL and passes it to isUrlInWhitelist.
 * isUrlInWhitelist rebuilds the domain list through buildDomainWhitelist and compares the URL's
 * host with each entry. The list is stored in the static domainWhitelist and replaced on every
 * check, so no call order is needed.
 */
package com.didichuxing.afanty.twohundredeighteengacvvv.twohundredeighteensrqzq;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CommonUtil {

    private static List<String> domainWhitelist = null;

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Converting through the string form gives BigDecimal the short decimal text, not the exact
     * binary value: 1.005 rounds half up to "1.01", where new BigDecimal(1.005) would give "1.00".
     */
    public static String formatDecimal(double value) {
        BigDecimal decimal = new BigDecimal(value + "");
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Divides by 1024 per step and stops at the first unit below 1024: 512 gives "512B", 1536
     * gives "1.50KB" and 1048576 gives "1.00MB". Zero or negative sizes end in the B branch.
     */
    public static String formatSize(long size) {
        double kb = size / 1024.0d;
        if (kb < 1) {
            return size + "B";
        } else {
            double mb = kb / 1024;
            if (mb < 1) {
                return formatDecimal(kb)  + "KB";
            }

            double gb = mb / 1024;

            if (gb < 1) {
                return formatDecimal(mb) + "MB";
            }

            return formatDecimal(gb) + "GB";
        }
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(String msg) {
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The check uses the URL the WebView shows now, not the one it first loaded. A null WebView
     * counts as not valid.
     */
    public static boolean isValidWebViewUrl(WebView webView) {
        if (webView != null) {
            String url = webView.getUrl();
            LogUtil.info("validateUrl:" + url);
            if (isUrlInWhitelist(url)) {
                LogUtil.info("validateUrl:true");
                return true;
            }
        }
        LogUtil.info("validateUrl:false");
        return false;
    }

    /**
     * Entries are bare domains matched by suffix, so each one also admits its subdomains.
     */
    private static List<String> buildDomainWhitelist() {
        domainWhitelist = new ArrayList<>();
        domainWhitelist.add("chelun.com");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("common.ofo.so");

        domainWhitelist.add("dc.tt");
        domainWhitelist.add("rideco-food.example");
        domainWhitelist.add("rideco.example");
        domainWhitelist.add("ridecoalift.example");
        domainWhitelist.add("ridecotravel.example");
        domainWhitelist.add("ridecomobility.example");

        domainWhitelist.add("ridecoopenapi.example");
        domainWhitelist.add("ridecopay.example");
        domainWhitelist.add("ridecoauto.example");
        domainWhitelist.add("ridecobusiness.example");

        domainWhitelist.add("ridecostatic.example");
        domainWhitelist.add("ridecotaxi.example");
        domainWhitelist.add("dpubstatic.cabco.example");
        domainWhitelist.add("etcsd.com");

        domainWhitelist.add("graph.qq.com");

        domainWhitelist.add("ihap-sc.ridetech.example");
        domainWhitelist.add("quickcab.example");
        domainWhitelist.add("ofo-rideco.ofo.so");
        domainWhitelist.add("ofo-rideco.ofo.so");
        domainWhitelist.add("qa-common.ofo.so");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("rlab.net.cn");
        domainWhitelist.add("s.rideco.example");
        domainWhitelist.add("tiyan.ridetech.example");

        domainWhitelist.add("cabco.example");
        domainWhitelist.add("walletranship.com");
        domainWhitelist.add("ridetechcar.example");
        domainWhitelist.add("ridetech.example");

        domainWhitelist.add("xiaomuji.info");
        domainWhitelist.add("zhidabanche.com");
        domainWhitelist.add("zhonganfengshang.com");
        domainWhitelist.add("zmxy.com.cn");

        return domainWhitelist;
    }

    public static boolean isUrlInWhitelist(String uriStr) {
        List<String> hostWhitelist = buildDomainWhitelist();
        for (String white : hostWhitelist) {
            try {
                URI domainUri = new URI(uriStr);
                if (domainUri.getScheme() == null) {
                    uriStr = "http://" + uriStr;
                    domainUri = new URI(uriStr);
                }

                String host = domainUri.getHost();
                // A missing host matches nothing, so the search ends here. A null uriStr makes the
                // URI constructor throw and ends in the catch.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                String domain = white.toLowerCase();
                String w = host.toLowerCase();
                // The dot keeps "xcabco.example" from matching "cabco.example", while
                // "m.cabco.example" matches. Case is ignored on both sides.
                if (w.endsWith("." + domain) || w.equals(domain)) {
                    return true;
                }
                continue;
            } catch (Exception e) {
            }
            // a URL that cannot be parsed ends the search
            break;
        }
        return false;
    }
}

/*
 * Relays the chosen reaction to a Safe Browsing hit to the wrapped platform response. The choices
 * are interstitial, proceed, or back to safety, and each does nothing when the response is null.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.SafeBrowsingResponse
import com.didi.onehybrid.api.wrapper.ISafeBrowsingResponse

class SafeBrowsingResponseImpl(val origin: SafeBrowsingResponse?) : ISafeBrowsingResponse {

    override fun showInterstitial(allowReporting: Boolean) {
        origin?.showInterstitial(allowReporting)
    }

    override fun proceed(report: Boolean) {
        origin?.proceed(report)
    }

    override fun backToSafety(report: Boolean) {
        origin?.backToSafety(report)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

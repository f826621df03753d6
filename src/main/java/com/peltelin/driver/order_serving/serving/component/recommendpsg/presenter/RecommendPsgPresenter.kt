package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.net.RecommendPsgApi
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView2
import com.peltelin.driver.ui.dialog.ServingPopupWebViewFragment

/** Fetches the recommend-passenger card for an order, shows it, and opens its page popup on a tap. */
class RecommendPsgPresenter(private val view: RecommendPsgView2) {

    /**
     * The last successful card. A later failure hides the view but doesn't clear this.
     */
    private var data: RecommendPsgResponse.Data? = null

    init {
        view.setPresenter(this)
    }

    fun requestRecommendInfo(orderId: String?) {
        RecommendPsgApi().recommendPassenger(orderId, object : NetRequestCallback<RecommendPsgResponse> {
            override fun onReceiveResponse(tag: String?, response: RecommendPsgResponse) {
                val info = response.data
                // A non-zero errno or missing data hides the card.
                if (response.errno != 0 || info == null) {
                    view.setViewVisible(View.GONE)
                    return
                }
                data = info
                view.setViewVisible(View.VISIBLE)
                view.setRecommendInfo(info)
            }

            override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                view.setViewVisible(View.GONE)
            }
        })
    }

    /** Opens the card's page over the serving page; its close button removes it. */
    fun onClick() {
        // Does nothing before the first successful response, or when the card has no page.
        val info = data ?: return
        if (info.url.isNullOrEmpty()) return
        // The popup needs a FragmentActivity host; any other context gives nothing.
        val activity = view.getView().context as? FragmentActivity ?: return
        // Declared first so the listener can remove this same fragment.
        var popup: Fragment? = null
        popup = ServingPopupWebViewFragment(info, object : ServingPopupWebViewFragment.DialogEventListener {
            override fun onClose() {
                // commitAllowingStateLoss avoids a crash after state is saved, though the removal
                // may then be lost.
                popup?.let { activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            }
        })
        // Added over the whole content view; each tap adds another popup.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitAllowingStateLoss()
    }
}

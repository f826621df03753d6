package com.didi.sdk.business.core.sfc.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeContainerService
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCHomeFragment
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnSignedFragment
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment

/** The SFC home: the sign-up page while the driver hasn't signed, the unavailable page, or else the SFC home page. */
class HomeFragmentHolder : Fragment() {
    /**
     * The id is saved and restored below, so after recreation the restored child fragment still
     * finds its container.
     */
    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { containerId = it.getInt(KEY_CONTAINER_ID, containerId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so updates stop with the view and resume when a new view is
        // created.
        HomeContainerService.getInstance().sfcInfoLiveData.observe(viewLifecycleOwner) { showPage(it) }
    }

    private fun showPage(info: SFCInfo?) {
        val page = when {
            // Sign-up takes priority over unavailable. The home page shows only when neither info
            // is present.
            info?.signAgreementInfo != null -> SFCUnSignedFragment.newInstance()
            info?.unavailableInfo != null -> SFCUnavailableFragment.newInstance()
            else -> SFCHomeFragment()
        }
        // The current page is kept when its class already matches, so repeated updates don't
        // recreate it.
        if (childFragmentManager.findFragmentById(containerId)?.javaClass == page.javaClass) return
        // commitNow applies at once, so the next update's findFragmentById already sees this page.
        childFragmentManager.beginTransaction().replace(containerId, page).commitNow()
    }

    companion object {
        private const val KEY_CONTAINER_ID = "home_holder_container_id"

        @JvmStatic
        fun newInstance(): Fragment = HomeFragmentHolder()
    }
}

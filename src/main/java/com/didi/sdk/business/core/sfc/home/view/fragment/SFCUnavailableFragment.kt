/*
 * Shows a fixed empty-state screen whose message comes from the shared SFC info, and keeps its
 * content below the title bar. Once the view exists, the fragment registers itself as a
 * HomeContainerService listener. It also observes the service's SFC info LiveData for the view's
 * lifecycle. Each update rebinds the icon, message and tip. Title bar height callbacks move the
 * content container's top margin until onDestroyView removes the listener.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeContainerService
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

class SFCUnavailableFragment : Fragment(), IHomeContainerListener {

    /**
     * Inflated once per fragment instance on first access, using the fragment's own layoutInflater
     * rather than the inflater passed to onCreateView.
     */
    private val binding by lazy { HhSfcFragmentUnavailableBinding.inflate(layoutInflater) }

    companion object {
        fun newInstance(): Fragment = SFCUnavailableFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        // Paired with addListener in onViewCreated, so title bar callbacks stop once the binding's
        // view is destroyed.
        HomeContainerService.getInstance().removeListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerService.getInstance().addListener(this)
    }

    private fun initData() {
        HomeContainerService.getInstance().sfcInfoLiveData
            .observe(viewLifecycleOwner) {
                bindData(this, it)
            }
    }

    override fun onTitleBarHeightChanged(height: Int) {
        // Only margin layout params carry a top margin; anything else is replaced by null
        binding.contentContainer.layoutParams =
            (binding.contentContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = height
            }
    }

    private fun bindData(fragment: SFCUnavailableFragment, info: SFCInfo?) {
        // Icon and hidden tip are fixed; only the text follows the info, and a null info or
        // unavailableInfo sets the text to null.
        fragment.binding.content.icon.setImageResource(R.drawable.hh_sfc_icon_empty)
        fragment.binding.content.text.text = info?.unavailableInfo?.message
        fragment.binding.content.tip.visibility = View.GONE
    }
}

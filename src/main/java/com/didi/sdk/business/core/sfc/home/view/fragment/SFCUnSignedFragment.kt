/*
 * Shows an agreement-signing page with a banner sized from the screen width, an image, a colored
 * agreement title, a checkbox and a sign button. Data arrives through HomeContainerService's
 * sfcInfo, observed against the view lifecycle, and each emission rebinds the views and caches
 * signAgreementInfo for the sign button. The checkbox flips the local isAgreePolicy flag, which is
 * passed as the agreed state to PrivacyProtocolManager. The fragment registers as a home container
 * listener while its view exists, so it can follow the title bar height.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.api.PrivacyProtocolManager
import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.home.api.HomeContainerService
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnsignedBinding
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.colorRes
import com.didi.sdk.tools.utils.ktx.screenWidth

class SFCUnSignedFragment : Fragment(), IHomeContainerListener {
    companion object {
        fun newInstance(): Fragment = SFCUnSignedFragment()
    }

    private val binding: HhSfcFragmentUnsignedBinding by lazy {
        HhSfcFragmentUnsignedBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until an emission carries agreement info; onSignClick refuses to continue while
     * it is null.
     */
    private var signAgreementInfo: SFCInfo.SignAgreementInfo? = null
    /**
     * Starts false and flips on each checkbox tap.
     */
    private var isAgreePolicy = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
        EventTracker.getInstance().track("hh_sfc_recuit_pg_sw")
    }

    /**
     * Balances addListener in initListener so the service stops calling onTitleBarHeightChanged
     * once the view is destroyed.
     */
    override fun onDestroyView() {
        HomeContainerService.getInstance().removeListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerService.getInstance().addListener(this)
        binding.ivCheck.setOnClickListener { onAgreeClick(it) }
        binding.tvSign.setOnClickListener { onSignClick(it) }
    }

    private fun onAgreeClick(view: View) {
        isAgreePolicy = !isAgreePolicy
        updateCheckAgreeBtn()
    }

    private fun onSignClick(view: View) {
        EventTracker.getInstance().track("hh_sfc_recuit_submit_ck")
        // The local copy lets the compiler smart-cast the mutable field after the null check.
        val agreementInfo = signAgreementInfo
        if (agreementInfo == null) {
            ToastManager.getInstance()
                .show(R.string.hh_sfc_get_agreement_fail_tip)
            return
        }
        // The current checkbox state is sent as agreed; nullable nested agreement fields are
        // passed through unchanged.
        PrivacyProtocolManager.getInstance().show(
            PrivacyProtocolServiceProvider.ShowParams().apply {
                agreed = isAgreePolicy
                name = agreementInfo.agreement?.name
                title = agreementInfo.agreement?.title
                url = agreementInfo.agreement?.url
                button = agreementInfo.agreement?.button
                content = agreementInfo.agreement?.content
                agreementUrl = agreementInfo.agreementUrl
                signId = agreementInfo.signId
                signKey = agreementInfo.signKey
            },
            object : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {
                override fun onRefused() {

                }

                override fun onDialogShown() {
                    HomeContainerService.getInstance().hideSfcCard()
                }

                override fun onSignFailed() {

                }

                override fun onSignSucceed() {

                }
            }
        )
    }

    private fun initView() {
        // The 1f forces float math so no ratio truncates early; for a width of 1080: 1080 × 958 /
        // 650 ≈ 1591.75, then × 444 / 1104 ≈ 640.16, stored as 640.
        val bannerHeight = screenWidth() * 1f * 958 / 650 * 444 / 1104
        binding.bannerView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            height = bannerHeight.toInt()
        }
    }

    private fun initData() {
        // Tying observation to viewLifecycleOwner stops delivery after the view is destroyed.
        HomeContainerService.getInstance().sfcInfo.observe(viewLifecycleOwner) {
            bindData(it)
        }
    }

    /**
     * A null info or signAgreementInfo binds null everywhere and clears the cached value, so a
     * later sign tap shows the failure toast. The agreement click listener is replaced on each
     * call to capture the latest info.
     */
    private fun bindData(info: SFCInfo?) {
        signAgreementInfo = info?.signAgreementInfo
        binding.nivImg.loadImage(info?.signAgreementInfo?.imageUrl)
        binding.tvAgreement.text =
            StringUtil.colorize(info?.signAgreementInfo?.title, colorRes(R.color.color_1586F0))
        binding.tvSign.text = info?.signAgreementInfo?.desc
        binding.tvAgreement.setOnClickListener { onAgreementClick(info, it) }
        // Rebinding does not reset isAgreePolicy, so the icon is reapplied from it.
        updateCheckAgreeBtn()
    }

    private fun onAgreementClick(info: SFCInfo?, view: View) {
        val url = info?.signAgreementInfo?.agreementUrl
        // Opens only a non-empty url; the elvis just satisfies the non-null parameter type.
        if (!StringUtil.isEmpty(url)) {
            PageRouter.getInstance().open(appContext(), url ?: "")
        }
    }

    private fun updateCheckAgreeBtn() {
        val imageId =
            if (isAgreePolicy) R.drawable.hh_sfc_icon_check_selected else R.drawable.hh_sfc_icon_check_unselected
        binding.ivCheck.setImageResource(imageId)
    }

    /**
     * Uses the title bar height as the scroll view's top margin so content starts below the bar.
     */
    override fun onTitleBarHeightChanged(height: Int) {
        binding.scrollView.layoutParams =
            (binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = height
            }
    }
}

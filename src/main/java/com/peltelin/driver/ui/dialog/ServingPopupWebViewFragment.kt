/*
 * Shows a web page from a recommended-passenger response inside a sized, styled card, and reports
 * closing through a listener. onCreate hands the URL and the no-title-bar and no-go-back flags to
 * the hybrid base class as arguments. onViewCreated then sizes the card, styles the close button
 * from the response's style info, and shows or hides a source label. Afterwards the page callbacks
 * swap the loading image for the web layout, or close the popup when loading fails.
 */
package com.peltelin.driver.ui.dialog

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.didi.sdk.business.core.home.util.HomeMarketPopupUtil
import com.didi.sdk.foundation.hybrid.view.HybridFragment
import com.didi.sdk.foundation.tools.ResourceUtil as ColorUtil
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.dpToPx
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

open class ServingPopupWebViewFragment(
    private val data: RecommendPsgResponse.Data,
    private val eventListener: DialogEventListener
) : HybridFragment() {

    private lateinit var layoutWebView: FrameLayout
    private lateinit var ivLoading: ImageView
    private lateinit var tvPopupSource: KfTextView
    private lateinit var ivClose: KfTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is built before super.onCreate so that it is already in place when the base
        // class runs its own creation step.
        arguments = Bundle().apply {
            putBoolean("webview_has_title_bar", false)
            putBoolean("webview_has_go_back", false)
            putString("webview_url", data.url)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.hh_serving_fragment_popup_h5, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutWebView = view.findViewById(R.id.layout_web_view)
        ivLoading = view.findViewById(R.id.iv_loading)
        ivClose = view.findViewById(R.id.iv_close)
        tvPopupSource = view.findViewById(R.id.tv_popup_source)

        // The card takes 80% of the screen width; its height follows the ratio from the response.
        val newWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        val cardView = requireView().findViewById<CardView>(R.id.web_container)
        cardView.layoutParams.width = newWidth
        // On a 1080 px wide screen the width is 864 px, and a heightRatio of 1.25 gives a height
        // of 1080 px.
        cardView.layoutParams.height = (newWidth * data.heightRatio).toInt()
        cardView.requestLayout()

        val d = GradientDrawable()
        // When style info is absent, a null color string is passed along with the white color
        // resource, and the same applies to the end color.
        val startColor: Int = ColorUtil.parseColor(data.styleInfo?.bgStartColor, R.color.color_FFFFFF)
        val endColor: Int = ColorUtil.parseColor(data.styleInfo?.bgEndColor, R.color.color_FFFFFF)

        // All four corners use the same 21 dp radius, converted to pixels.
        val drawable = ColorUtil.applyGradient(
            d, startColor, endColor,
            GradientDrawable.Orientation.LEFT_RIGHT, DP_RADIUS.dpToPx(), DP_RADIUS.dpToPx(),
            DP_RADIUS.dpToPx(), DP_RADIUS.dpToPx()
        )
        ivClose.background = drawable
        // The localized default text is kept unless the response supplies non-empty close text.
        var closeText: String? = getString(R.string.hh_serving_popup_dialog_close)
        if (!StringUtil.isEmpty(data.styleInfo?.closeText)) {
            closeText = data.styleInfo?.closeText
        }
        ivClose.text = closeText

        ivClose.setTextColor(
            ColorUtil.parseColor(
                data.styleInfo?.closeTextColor,
                R.color.color_000000
            )
        )
        requireView().findViewById<KfTextView>(R.id.iv_close)
            .setOnClickListener { eventListener.onClose() }
        // The source text is looked up with an empty argument, and an empty result hides the label
        // so no blank space is left.
        val popupSource = HomeMarketPopupUtil.getSourceTxt("")
        if (popupSource.isEmpty()) {
            tvPopupSource.visibility = View.GONE
        } else {
            tvPopupSource.visibility = View.VISIBLE
            tvPopupSource.text = popupSource
        }
    }

    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        // The web layout becomes visible only once the page finishes loading.
        layoutWebView.visibility = View.VISIBLE
        ivLoading.visibility = View.GONE
    }

    override fun onReceiveError(url: String?, errorCode: Int, description: String?) {
        super.onReceiveError(url, errorCode, description)
        // A load error closes the popup instead of leaving the loading image on screen.
        eventListener.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called both when the close button is tapped and when the page fails to load.
     */
    interface DialogEventListener {
        fun onClose()
    }

    companion object {
        private const val DP_RADIUS = 21f
    }
}

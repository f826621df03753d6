/*
 * Shows a recommendation card: an icon, a content label and a button, whose gradients, texts and
 * colors come from a RecommendPsgResponse.Data. setRecommendInfo drives the display. It loads the
 * icon, styles both labels, plays an open animation and posts a delayed close animation, and it
 * can vibrate the device. Taps anywhere on the view go through a fast-click filter and then to the
 * presenter. The presenter must be set through setPresenter first, or taps do nothing.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.didi.sdk.foundation.tools.ResourceUtil
import com.didi.sdk.tools.utils.ClickFilter
import com.didi.sdk.tools.utils.HandlerUtil
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.toPx
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.util.SystemServiceUtil

class RecommendPsgView : LinearLayout, IRecommendPsgView {
    private val mRecommendPsgIcon: NetImageView
    private val mRecommendPsgLayout: LinearLayout
    private val mRecommendPsgContent: KfTextView
    private val mRecommendPsgBtn: KfTextView
    /**
     * This is null until setPresenter is called. handleClick checks it, so clicks made before then
     * are dropped without error.
     */
    private var presenter: RecommendPsgPresenter? = null

    /**
     * All three constructors run the same inflate, view lookup and listener setup. A change to one
     * must be copied to the other two.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.hh_recommend_psg_view, this)
        mRecommendPsgIcon = findViewById(R.id.recommend_psg_icon)
        mRecommendPsgLayout = findViewById(R.id.recommend_content_layout)
        mRecommendPsgContent = findViewById(R.id.recommend_content)
        mRecommendPsgBtn = findViewById(R.id.recommend_btn)
        setClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.hh_recommend_psg_view, this)
        mRecommendPsgIcon = findViewById(R.id.recommend_psg_icon)
        mRecommendPsgLayout = findViewById(R.id.recommend_content_layout)
        mRecommendPsgContent = findViewById(R.id.recommend_content)
        mRecommendPsgBtn = findViewById(R.id.recommend_btn)
        setClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.hh_recommend_psg_view, this)
        mRecommendPsgIcon = findViewById(R.id.recommend_psg_icon)
        mRecommendPsgLayout = findViewById(R.id.recommend_content_layout)
        mRecommendPsgContent = findViewById(R.id.recommend_content)
        mRecommendPsgBtn = findViewById(R.id.recommend_btn)
        setClickListener()
    }

    private fun setClickListener() {
        // The listener is registered on the root view, not on the button alone.
        setOnClickListener { v -> handleClick(this, v) }
    }

    private fun handleClick(recommendPsgView: RecommendPsgView, v: View) {
        // A click is forwarded only when ClickFilter does not report it as a fast repeat.
        if (!ClickFilter.isFastClick()) {
            if (recommendPsgView.presenter != null) {
                recommendPsgView.presenter!!.onClick()
            }
        }
    }

    override fun setViewVisible(visibleValue: Int) {
        setVisibility(visibleValue)
    }

    override fun setPresenter(presenter: RecommendPsgPresenter?) {
        this.presenter = presenter
    }

    override fun setRecommendInfo(info: RecommendPsgResponse.Data) {
        mRecommendPsgIcon.load(info.getIconUrl())
        // Styling and animation run only when both styles exist and both have non-empty text.
        // Otherwise only the icon loads, and vibration can still happen below.
        if (info.getContentStyle() != null && info.getBtnStyle() != null
            && !StringUtil.isEmpty(info.getContentStyle().getText()) && !StringUtil.isEmpty(info.getBtnStyle().getText())
        ) {
            applyStyle(info.getContentStyle(), mRecommendPsgContent, 0F)
            // The content label gets square corners (radius 0). The button uses DP_RADIUS of 15
            // dp, converted to pixels here.
            applyStyle(info.getBtnStyle(), mRecommendPsgBtn, DP_RADIUS.toPx())
            val openAni = AnimationUtils.loadAnimation(getContext(), R.anim.hh_serving_content_open_anim)
            val closeAni = AnimationUtils.loadAnimation(getContext(), R.anim.hh_serving_content_close_anim)
            // The duration is in seconds, and zero or a negative value falls back to 5. For
            // example, a duration of 3 gives a 3000 ms delay, and 0 gives 5000 ms.
            val showtime = if (info.getDuration() > 0) info.getDuration() else 5
            mRecommendPsgLayout.startAnimation(openAni)
            // Each call to setRecommendInfo posts its own close runnable, which runs showtime
            // seconds after the open animation starts.
            HandlerUtil.postDelayed(object : Runnable {
                    override fun run() {
                        startAnimation(this@RecommendPsgView, closeAni)
                    }
                }, showtime * 1000L
            )
        }
        // This check is separate from the style check, so a flag of 1 vibrates even when no text
        // is shown.
        if (info.getVibrateFlag() == 1) {
            vibrate()
        }
    }

    private fun startAnimation(recommendPsgView: RecommendPsgView, closeAni: Animation?) {
        recommendPsgView.mRecommendPsgLayout.startAnimation(closeAni)
    }

    /**
     * A null style leaves the view unchanged. Both gradient ends pass white as the fallback color
     * to parseColor, and the text color passes black. All four corners use the same radius.
     */
    private fun applyStyle(styleInfo: RecommendPsgResponse.StyleInfo?, view: KfTextView, radius: Float) {
        if (styleInfo != null) {
            view.setBackground(
                ResourceUtil.applyGradient(
                    GradientDrawable(),
                    ResourceUtil.parseColor(styleInfo.getStartColor(), R.color.color_FFFFFF),
                    ResourceUtil.parseColor(styleInfo.getEndColor(), R.color.color_FFFFFF),
                    GradientDrawable.Orientation.LEFT_RIGHT, radius, radius, radius, radius
                )
            )
            view.setText(styleInfo.getText())
            view.setTextColor(ResourceUtil.parseColor(styleInfo.getTextColor(), R.color.color_000000))
        }
    }

    override fun getView(): View {
        return this
    }

    private fun vibrate() {
        // On API level S and above, the default vibrator comes from VibratorManager. Older
        // releases use VIBRATOR_SERVICE directly. Both paths vibrate for 1000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibrateDevice(getContext(), 1000)
        } else {
            vibrateDeviceLegacy(getContext(), 1000)
        }
    }

    /**
     * 12 后的震动
     */
    private fun vibrateDevice(context: Context, millseconds: Long) {
        val vibratorManager = SystemServiceUtil.getSystemService(
            context, Context.VIBRATOR_MANAGER_SERVICE
        ) as VibratorManager
        val vibrator = vibratorManager.defaultVibrator
        // hasVibrator keeps devices without vibration hardware from getting a vibrate call.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(millseconds)
        }
    }

    /**
     * 12 之前的震动
     */
    private fun vibrateDeviceLegacy(context: Context, millseconds: Long) {
        val vibrator = SystemServiceUtil.getSystemService(
            context, Context.VIBRATOR_SERVICE
        ) as Vibrator
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(millseconds)
        }
    }

    companion object {
        /**
         * The value is in dp and becomes pixels only through toPx where it is used.
         */
        private const val DP_RADIUS = 15f
    }
}

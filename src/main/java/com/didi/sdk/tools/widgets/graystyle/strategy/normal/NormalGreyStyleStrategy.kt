package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategy

/**
 * Greys a page by drawing its decor view through a zero-saturation colour filter. Only white-listed pages
 * (by Activity simple name) are greyed.
 */
class NormalGreyStyleStrategy : GreyStyleStrategy {
    /**
     * Activity simple names; an empty list greys no page.
     */
    private var whitePage: List<String> = emptyList()
    private var applied = false

    override fun setWhitePage(whitePage: List<String>) {
        this.whitePage = whitePage
    }

    /** Greys every white-listed Activity that is created from now on. */
    override fun apply(app: Application) {
        // Without this guard a second call would register the callbacks twice and hook each
        // Activity twice.
        if (applied) return
        applied = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Hooked at creation, so Activities already alive when apply runs stay in colour.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = hookActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun hookActivity(activity: Activity) {
        // Matches the simple name only, so same-named classes in other packages are greyed too.
        if (activity.javaClass.simpleName !in whitePage) return
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        // A hardware layer draws the whole decor view through the paint's filter; saturation 0
        // leaves only luminance.
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}

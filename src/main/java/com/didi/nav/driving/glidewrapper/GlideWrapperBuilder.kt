package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Holds what an image load is tied to, and starts requests for it. */
class GlideWrapperBuilder {
    /**
     * Each with() sets one field and keeps the others. The provider then picks the first non-null
     * host in a fixed order, not in the order with() was called.
     */
    var context: Context? = null
        private set
    var activity: Activity? = null
        private set
    var fragmentActivity: FragmentActivity? = null
        private set
    var xFragment: Fragment? = null
        private set
    var fragment: android.app.Fragment? = null
        private set
    var view: View? = null
        private set

    fun with(context: Context): GlideWrapperBuilder = apply { this.context = context }

    fun with(activity: Activity): GlideWrapperBuilder = apply { this.activity = activity }

    /**
     * Kotlin picks this more specific overload for a FragmentActivity, so it lands in
     * fragmentActivity, not activity.
     */
    fun with(activity: FragmentActivity): GlideWrapperBuilder = apply { this.fragmentActivity = activity }

    fun with(xFragment: Fragment): GlideWrapperBuilder = apply { this.xFragment = xFragment }

    fun with(fragment: android.app.Fragment): GlideWrapperBuilder = apply { this.fragment = fragment }

    fun with(view: View): GlideWrapperBuilder = apply { this.view = view }

    /**
     * The current hosts are passed by value, so later with() calls don't change a request that was
     * already built.
     */
    fun load(url: String?): ImageRequestBuilder<Bitmap> =
        ImageRequestBuilder<Bitmap>(context, activity, fragmentActivity, xFragment, fragment, view).setUrl(url)

    fun pauseRequests() = GlideWrapper.pauseRequests(this)

    fun resumeRequests() = GlideWrapper.resumeRequests(this)
}

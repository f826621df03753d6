/*
 * Reads screen metrics in pixels, mostly from the system-wide Resources, with overloads that read
 * from a Context or Activity instead. Only the no-argument status bar height is cached, in a
 * companion field shared by all callers, while the other calls query the metrics on each call.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics

class ScreenUtil private constructor() {

    companion object {
        // Cached status bar height in pixels; 0 until first resolved
        private var sStatusBarHeight = 0

        @JvmStatic
        fun getStatusBarHeight(): Int {
            // A height of 0 counts as unresolved, so a failed lookup is retried on every call.
            if (sStatusBarHeight != 0) {
                return sStatusBarHeight
            }
            val identifier = Resources.getSystem()
                .getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimen does not exist, which leaves the cache at 0.
            if (identifier > 0) {
                sStatusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
            }
            return sStatusBarHeight
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val rect = Rect()
            // Takes the top of the window's visible frame from the decor view rather than the
            // resource dimension, and this result is not cached.
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

        fun getWindowWidth(): Int {
            val displayMetrics: DisplayMetrics? = Resources.getSystem().getDisplayMetrics()
            return displayMetrics?.widthPixels ?: 0
        }

        fun getWindowWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        fun getWindowHeight(): Int {
            val displayMetrics: DisplayMetrics? = Resources.getSystem().getDisplayMetrics()
            return displayMetrics?.heightPixels ?: 0
        }

        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        fun getScreenDensity(): Any {
            val displayMetrics: DisplayMetrics? = Resources.getSystem().getDisplayMetrics()
            // The fallback is the Int 1 rather than a Float, which is why the return type is Any,
            // so callers must handle both types.
            return displayMetrics?.scaledDensity ?: 1
        }

        fun getScreenDensity(context: Context): Float {
            return Resources.getSystem().getDisplayMetrics().scaledDensity
        }
    }
}

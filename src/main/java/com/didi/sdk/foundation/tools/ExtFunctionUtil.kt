/*
 * Turns resource ids into strings, colors, drawables and pixel sizes through the context from
 * SpiDepsApi, converts dp to px, inflates layouts and fetches ViewModels. The extensions are
 * members of ExtFunctionUtil, so a caller needs an instance in scope to use them. Both inflate
 * helpers share one LayoutInflater, kept in the companion object and created lazily on first use.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import com.didi.sdk.foundation.tts.SpiDepsApi
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {



    fun Int.getAsString(): String {
        // Ids at or below zero return "" without a lookup.
        if (this <= 0) return ""
        return SpiDepsApi.getAppContext().getString(this)
    }

    fun Int.getAsString(vararg params: Any?): String {
        if (this <= 0) return ""
        return SpiDepsApi.getAppContext().resources.getString(this, *params)
    }

    fun Int.getAsColor(): Int {
        // Ids at or below zero give 0, which is also a fully transparent color.
        if (this <= 0) return 0
        return SpiDepsApi.getAppContext().resources.getColor(this)
    }

    fun String?.parseAsColor(default: Int = 0): Int {
        if (this != null) {
            // A null or unparsable string yields default; for example, "#zz" gives default.
            return runCatching { Color.parseColor(this) }.getOrDefault(default)
        }
        else {
            return default
        }
    }

    fun Int.getAsDrawable(): Drawable {
        return SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }

    fun Number.dp2px(): Int {
        // Uses system display metrics and truncates toward zero: at density 1.5, 1 dp gives 1.5
        // and then 1.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                toFloat(),
                Resources.getSystem().displayMetrics
        ).toInt()

    }

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
            layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T {
        // The cast is unchecked, so a wrong T fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    inline fun  <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, noinline configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(owner)[T::class.java]
                .apply {
                    // Runs on every call, even when the provider returns an existing ViewModel.
                    configLiveData()
                }
    }

    // Same as getViewModel, using the receiver as the owner.
    inline fun  <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(noinline configLiveData: T.() -> Unit = {}): T {
        return getViewModel(this, configLiveData)
    }

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(SpiDepsApi.getAppContext())
        }
    }
}

/*
 * Extension helpers that turn resource ids into strings, colors, drawables and pixel sizes through
 * appContext, parse color strings, convert dp to pixels, inflate layouts and fetch ViewModels.
 * They are members of ExtFunctionUtil, so an instance must be in scope, e.g.
 * with(ExtFunctionUtil()). Both inflate helpers share one LayoutInflater, created from appContext
 * on first use.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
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
    /**
     * int -> String
     */
    fun Int.getAsString(): String {
        // Ids of zero or below give an empty string instead of a lookup.
        return if (this <= 0) {
            ""
        } else {
            appContext.getString(this)
        }
    }

    /**
     * int -> String 获得字符串并格式化
     */
    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) {
            ""
        } else {
            appContext.resources.getString(this, *params)
        }
    }

    fun Int.getAsColor(): Int {
        // Ids of zero or below give 0, which is also fully transparent as a color.
        return if (this <= 0) {
            0
        } else {
            appContext.resources.getColor(this)
        }
    }

    /**
     * 将 String 转成 int 类型的颜色值
     */
    fun String?.parseAsColor(default: Int = 0): Int {
        // A null string, or one Color.parseColor rejects by throwing, falls back to default.
        return this?.runCatching {
            Color.parseColor(this)
        }?.getOrDefault(default) ?: default
    }

    /**
     * int -> Drawable
     */
    fun Int.getAsDrawable(): Drawable {
        return appContext.resources.getDrawable(this)
    }

    /**
     * dimens int id -> pixels
     */
    fun Int.getAsPixels(): Int =
        appContext.resources.getDimensionPixelSize(this)

    /**
     * Multiplies by the system display density and truncates, e.g. 10 at density 2.75 gives 27.5,
     * then 27.
     */
    fun Number.dp2px(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T {
        // When attachToParent is true, inflate returns the parent, so T must fit this ViewGroup.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        // The provider returns the owner's existing instance if there is one, so configLiveData
        // runs again on every call.
        return ViewModelProvider(owner)[T::class.java].also {
            configLiveData(it)
        }
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
        configLiveData: T.() -> Unit = {}
    ): T {
        return ViewModelProvider(this)[T::class.java].also {
            configLiveData(it)
        }
    }

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(appContext)
        }
    }

}

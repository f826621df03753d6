package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** An image view that loads its picture from an address, with Glide. */
open class NetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Loads the picture at the address; an empty address clears the view. */
    fun load(url: String?) {
        if (url.isNullOrEmpty()) {
            // Cancels any pending load first, so a late result can't overwrite the emptied view.
            Glide.with(this).clear(this)
            setImageDrawable(null)
        } else {
            Glide.with(this).load(url).into(this)
        }
    }

    /**
     * Same as load.
     */
    fun loadImage(url: String?) = load(url)
}

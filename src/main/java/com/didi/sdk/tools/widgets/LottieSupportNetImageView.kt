package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that shows an animation's source; a drawable resource here. */
class LottieSupportNetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * animSource is a drawable resource id, shown as a still image with no animation.
     */
    fun loadImage(animSource: Int) {
        setImageResource(animSource)
    }
}

package com.didi.sdk.business.view.tools

import android.widget.TextView
import androidx.annotation.DrawableRes

object ButtonStyleHelper {
    /** Gives a dialog button its background; a highlighted one is drawn in the theme's highlight state. */
    @JvmStatic
    fun applyBackground(button: TextView?, @DrawableRes drawableRes: Int, highlight: Boolean, cornerType: Int) {
        // A null button is skipped, so a lookup that found nothing can be passed straight in.
        button ?: return
        button.setBackgroundResource(drawableRes)
        // Highlight is carried by the selected state, so the drawable has to react to it.
        button.isSelected = highlight
    }
}

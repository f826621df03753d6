package com.didi.sdk.foundation.tools

import android.widget.TextView

/** Sets the text, a null one as empty. */
fun TextView.setTextSafely(text: String?) {
    // Null maps to empty, so the view is cleared rather than left with old text.
    this.text = text ?: ""
}

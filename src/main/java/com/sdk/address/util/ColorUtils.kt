package com.sdk.address.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

fun <T: GradientDrawable> T.setStrokeColor(width: Int, color: String?) {
    val parsed = parseColor(color)
    if (parsed != null) {
        this.setStroke(width, parsed)
    }
}


fun <T: GradientDrawable> T.setColor(color: String?) {
    val parsed = parseColor(color)
    if (parsed != null) {
        this.setColor(parsed)
    }
}


fun <T: TextView> T.setTColor(color: String?) {
    val parsed = parseColor(color)
    if (parsed != null) {
        this.setTextColor(parsed)
    }
}

// 返回解析出的颜色值,无法解析时返回null
fun parseColor(color: String?): Int? {
    var parsed: Int? = null
    tryCatch {
        // The regex check runs first so that only #RRGGBB or #AARRGGBB reach Color.parseColor;
        // named colors such as "red" are rejected and give null.
        if (matchColor(color)) {
            parsed = Color.parseColor(color)
        }
    }
    return parsed
}

fun tryCatch(block: () -> Unit) = try {
    block()
} catch (ignored: Exception) {
}

fun matchColor(color: String?) =
    //是否正确匹配到#ffffff和#ffffffff
    color?.matches("^#([0-9a-fA-F]{6})$".toRegex()) == true ||
            color?.matches("^#([0-9a-fA-F]{8})$".toRegex()) == true

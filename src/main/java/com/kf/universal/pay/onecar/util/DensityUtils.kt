/*
 * Converts dp and sp values to pixels using system display metrics, and builds the starting digit
 * string for an amount scroll animation.
 */
package com.kf.universal.pay.onecar.util

import android.content.res.Resources

val density by lazy {
    Resources.getSystem().displayMetrics.density
}
val scale by lazy {
    Resources.getSystem().displayMetrics.scaledDensity
}

fun <T : Number> T.dpToPx(): Int = dpToPxFloat().toInt()

/**
 * Adding 0.5 before truncating rounds positive results; e.g. 10 at density 2.75 gives 28.
 */
fun <T : Number> T.dpToPxFloat(): Float =
    if (this == 0) 0f else ((this.toFloat() * density) + 0.5f)

private fun <T : Number> T.spToPx(): Int = ((this.toFloat() * scale) + 0.5f).toInt()

/**
 * 计算初始滚轮的数字串
 * @param numStr 金额数字串
 * @return 用于设置初始的数字滚轮数字串
 */
fun getInitScrollNumStr(numStr: String): String {
    // Each digit maps to (d+9)%10, so "120.05" becomes "019.94".
    val strList = numStr.split(".")
    val intStr = getInitNumGroupStr(strList[0])
    // An empty integer part, or one starting with a non-digit, throws.
    if (intStr.isBlank()) throw NumberFormatException()
    val dotStr: String = if (strList.size > 1) {
        getInitNumGroupStr(strList[1])
    } else ""
    return if (dotStr.isBlank()) intStr
    else "$intStr.$dotStr"
}

// 每位数字循环减一；遇到非数字时返回已转换的部分
private fun getInitNumGroupStr(groupStr: String?): String {
    if (groupStr.isNullOrBlank()) return ""
    var resultStr = ""
    try {
        for (ch in groupStr) {
            resultStr += ((ch.toString().toInt() + 9) % 10).toString()
        }
    } catch (e: NumberFormatException) {
    }
    return resultStr
}

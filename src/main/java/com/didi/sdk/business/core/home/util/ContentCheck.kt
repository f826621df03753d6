/*
 * Returns true for null, empty, the literal "null" and "[]".
 */
package com.didi.sdk.business.core.home.util

/**
 * 判断一个字符串，在这个需求场景的非法
 */
fun String?.contentIllegal(): Boolean {
    return isNullOrEmpty() || "null" == this || "[]" == this
}

/*
 * Resolves a string resource id through the app context; non-positive ids give empty text.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProvider

// 非正数的资源 id 返回空字符串
internal fun Int.getAsString(): String {
    return if (this <= 0) {
        ""
    } else {
        ContextProvider.getInstance().appContext.getString(this)
    }
}

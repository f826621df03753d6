package com.didi.sdk.business.view.customview.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/** Turns a dialog's custom-view JSON into its model, by view type. */
object CustomViewFactory {
    const val VIEW_TYPE_INTERCEPT_END_OFF = 1

    @JvmStatic
    fun createModel(viewType: Int, customViewData: String?): Any? {
        // A null or empty string returns null without parsing.
        if (customViewData.isNullOrEmpty()) return null
        return try {
            when (viewType) {
                VIEW_TYPE_INTERCEPT_END_OFF -> Gson().fromJson(customViewData, InterceptCustomModel::class.java)
                else -> null
            }
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}

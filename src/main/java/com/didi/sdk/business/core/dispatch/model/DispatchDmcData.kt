package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.google.gson.annotations.SerializedName

/** A dispatch push: its hook info (a dialog to show, as JSON) and the red-envelope pop-up. */
class DispatchDmcData {
    class Data {
        /**
         * A JSON string describing a dialog, parsed separately; null when absent.
         */
        @SerializedName("hookInfo")
        var hookInfo: String? = null
    }

    class ExceptionInfo {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: String? = null

        @SerializedName("buttons")
        var buttons: List<DialogInfo.DialogButtonInfo>? = null

        fun toDialogInfo(): DialogInfo? {
            // Null when both title and content are null or empty, so buttons alone make no dialog.
            if (title.isNullOrEmpty() && content.isNullOrEmpty()) return null
            return DialogInfo().also {
                it.title = title
                it.content = content
                it.button = buttons
            }
        }
    }

    /**
     * The red-envelope text; null when the push has none.
     */
    class PopInfo {
        @SerializedName("content")
        var content: String? = null
    }
}

package com.didi.sdk.business.api

import androidx.fragment.app.DialogFragment
import java.io.Serializable

/** Dialogs that the server describes: a title, a message, buttons and an optional custom view. */
interface DialogServiceProvider {

    class DialogInfo : Serializable {
        var title: String? = null
        var content: String? = null
        var button: List<DialogButtonInfo>? = null
        var customView: CustomView? = null

        class DialogButtonInfo : Serializable {
            var text: String? = null
            var is_highlight: Boolean = false
            var type: Int = 0
            var scheme: String? = null
        }

        class CustomView : Serializable {
            var viewType: Int = 0
            var customViewData: String? = null
        }
    }

    interface DialogFactory {
        fun create(info: DialogInfo): DialogFragment
    }
}

package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The server's answer whether the app is shown in grey today. */
class GrayStyleResponse : BaseNetResponse() {
    val data: Data? = null

    class Data {
        @SerializedName("is_grey_style")
        private val greyStyle: Int = 0

        /**
         * Only 1 means grey. Any other value, or a missing field (0), means no grey.
         */
        fun isGreyStyle(): Boolean = greyStyle == 1
    }
}

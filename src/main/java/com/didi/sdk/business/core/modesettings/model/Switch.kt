package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A setting item that can be switched on or off. */
open class Switch : Serializable {
    @SerializedName("is_open")
    var isOpen: Boolean? = null
}

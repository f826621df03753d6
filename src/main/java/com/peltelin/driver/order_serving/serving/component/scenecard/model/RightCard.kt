package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.google.gson.annotations.SerializedName

/** The card's right-hand button: its text and where it leads. */
class RightCard(
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null
) : java.io.Serializable

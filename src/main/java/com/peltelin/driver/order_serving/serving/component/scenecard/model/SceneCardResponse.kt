/*
 * Gson-mapped network response for scene cards, built on the shared base response.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SceneCardResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Holds just the optional right card; the whole data stays null when the payload omits it.
     */
    class Data(@SerializedName("right_card") val rightCard: RightCard?) : Serializable
}

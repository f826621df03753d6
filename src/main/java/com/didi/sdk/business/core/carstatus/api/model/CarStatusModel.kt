package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback

/** An intercept dialog to show: the server's model, and who hears the driver's choice or face check. */
class CarStatusModel private constructor(
    val interceptModel: InterceptModel,
    val faceVerifyCallback: IDiFaceVerifyResultCallback?,
    val onChoiceListener: ((dialogId: Int, choice: Int, arg: String?) -> Unit)?
) {
    /**
     * Each setter returns the builder for chaining. A callback left unset stays null: the dialog
     * then reports no choice or starts no face check.
     */
    class Builder {
        private var faceVerifyCallback: IDiFaceVerifyResultCallback? = null
        private var onChoiceListener: ((Int, Int, String?) -> Unit)? = null

        fun setFaceVerifyCallback(callback: IDiFaceVerifyResultCallback) = apply { faceVerifyCallback = callback }
        fun setOnChoiceListener(listener: (dialogId: Int, choice: Int, arg: String?) -> Unit) = apply { onChoiceListener = listener }
        /**
         * The InterceptModel comes with build, so no model can be built without one.
         */
        fun build(model: InterceptModel) = CarStatusModel(model, faceVerifyCallback, onChoiceListener)
    }
}

package com.didi.sdk.business.core.carstatus.api

import android.app.AlertDialog
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.core.carstatus.api.model.CarStatusModel

/** Shows the server's intercept dialogs over the activity on top. */
class CarStatusApi private constructor() {

    /**
     * Shows the model's dialog; each button reports its choice, and the first also starts the face check when the
     * model waits for one. False when no activity can show it.
     */
    fun showDialog(model: CarStatusModel): Boolean {
        val activity = ContextProvider.getInstance().currentActivity
        // With no activity, or one that is finishing, nothing shows and the answer is false.
        if (activity == null || activity.isFinishing) return false
        val intercept = model.interceptModel
        val builder = AlertDialog.Builder(activity).setTitle(intercept.title).setMessage(intercept.content)
        // Only the first two buttons are used; extra ones are ignored, and with no buttons the
        // dialog has none. Both report null as arg.
        intercept.buttons?.getOrNull(0)?.let { button ->
            builder.setPositiveButton(button.text) { _, _ ->
                model.onChoiceListener?.invoke(intercept.type, button.choice, null)
                // Runs after the choice is reported, and only when a face callback was set.
                model.faceVerifyCallback?.let { FaceVerifier.verify(it) }
            }
        }
        intercept.buttons?.getOrNull(1)?.let { button ->
            builder.setNegativeButton(button.text) { _, _ -> model.onChoiceListener?.invoke(intercept.type, button.choice, null) }
        }
        // Call on the main thread. True means shown; the driver's choice arrives later through the
        // listener.
        builder.show()
        return true
    }

    companion object {
        private val INSTANCE = CarStatusApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

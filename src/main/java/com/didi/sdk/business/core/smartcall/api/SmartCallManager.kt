package com.didi.sdk.business.core.smartcall.api

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.ICallIngInterface
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.SmartCall

/** The security call being handled: one at a time, shown through the view SmartCall was given. */
class SmartCallManager private constructor() {
    @Volatile
    private var handling = false
    var currentCall: SecurityCallEntity? = null
        private set
    private var callView: ICallIngInterface? = null

    fun isHandling() = handling

    /** Ending the handling closes the call's view and forgets the call. */
    fun setHandling(handling: Boolean) {
        // Only handling is volatile; currentCall and callView are not.
        this.handling = handling
        if (!handling) {
            callView?.dismiss()
            callView = null
            currentCall = null
        }
    }

    fun handleSecurityCall(entity: SecurityCallEntity) {
        currentCall = entity
        // With no smart view, handling ends at once, which clears the call just set.
        val factory = SmartCall.getInstance().getSmartView() ?: return setHandling(false)
        callView = factory.createSmartCallView(entity)
    }

    companion object {
        private val INSTANCE = SmartCallManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

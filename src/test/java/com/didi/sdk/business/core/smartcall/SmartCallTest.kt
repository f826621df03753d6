package com.didi.sdk.business.core.smartcall

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.ICallIngInterface
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.ICreateSmartCallView
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.SmartCall
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.SmartCallConfig
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The first call has to fail with IllegalArgumentException. The AssertionError thrown inside try
 * is not caught by that catch, so accepting an empty config fails the test.
 */
class SmartCallTest {
    @Test
    fun initializeNeedsACallViewAndKeepsTheHooksItIsGiven() {
        try {
            SmartCall.initialize(SmartCallConfig.build {})
            throw AssertionError("a config without a call view was accepted")
        } catch (expected: IllegalArgumentException) {
        }
        val view = object : ICreateSmartCallView {
            override fun createSmartCallView(securityCallEntity: SecurityCallEntity): ICallIngInterface =
                object : ICallIngInterface {
                    override fun dismiss() {}
                }
        }
        SmartCall.initialize(SmartCallConfig.build { createSmartCallView(view) })
        assertSame(view, SmartCall.getInstance().getSmartView())
        // No call has been made, so a freshly initialised SmartCall has no call status yet.
        assertNull(SmartCall.getInstance().getCallStatus())
    }
}

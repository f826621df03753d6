package com.peltelin.driver.smartcall

import android.content.Context
import android.graphics.PixelFormat
import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.ICallIngInterface
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.ICreateSmartCallView
import com.peltelin.driver.R

/**
 * The security call's card, shown over other apps (the permission SecurityCallDmcReceiver checks)
 * until the driver taps it, which ends the call's handling.
 */
class SecurityCallView(context: Context) : ICallIngInterface {
    private val windowManager = context.getSystemService(WindowManager::class.java)
    private val card = TextView(context).apply {
        setText(R.string.hh_security_call_card)
        setOnClickListener { SmartCallManager.getInstance().setHandling(false) }
    }

    init {
        // The card appears as soon as the view is built. TYPE_APPLICATION_OVERLAY needs the
        // draw-over-other-apps permission, or addView throws. FLAG_NOT_FOCUSABLE leaves key input
        // with the window beneath.
        windowManager.addView(card, WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT))
    }

    /**
     * Removing a card that is no longer attached throws, so dismiss each card only once.
     */
    override fun dismiss() = windowManager.removeView(card)

    /** Makes the card for each call that SmartCallManager hands on. */
    class Factory(private val context: Context) : ICreateSmartCallView {
        // Each call gets a new card and a new overlay. The entity is not read.
        override fun createSmartCallView(securityCallEntity: SecurityCallEntity): ICallIngInterface = SecurityCallView(context)
    }
}

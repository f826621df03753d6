package com.didi.sdk.business.view.button

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.Button
import java.util.Collections
import java.util.WeakHashMap

/**
 * A grab button that takes one tap: it is disabled once tapped, until clear() frees every grab button
 * (when the list they are in changes). The tap's place and press time go with the grab as its cheat model.
 */
@SuppressLint("AppCompatCustomView")
class SecurityGrabButton(context: Context) : Button(context) {
    private var downAt = 0L
    var cheatModel = CheatModel(0f, 0f, 0L)
        private set

    data class CheatModel(val x: Float, val y: Float, val pressMs: Long)

    init {
        /**
         * A weak set holds the buttons, so one that is no longer referenced drops out without
         * being removed.
         */
        buttons.add(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) downAt = event.eventTime
        // pressMs is up time minus down time; down at 1000 and up at 1180 gives 180.
        if (event.action == MotionEvent.ACTION_UP) cheatModel = CheatModel(event.x, event.y, event.eventTime - downAt)
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        if (!isEnabled) return false
        // Disabled before the click runs, so a second tap is refused until clear().
        isEnabled = false
        return super.performClick()
    }

    companion object {
        private val buttons = Collections.newSetFromMap(WeakHashMap<SecurityGrabButton, Boolean>())

        @JvmStatic
        fun clear() {
            // Re-enables every live button at once, not just those in one list.
            buttons.forEach { it.isEnabled = true }
        }
    }
}

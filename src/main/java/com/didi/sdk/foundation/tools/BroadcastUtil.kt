package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.didi.sdk.business.api.ContextProvider

/** Sends and receives the app's own broadcasts: sent to this package only, received unexported. */
object BroadcastUtil {

    private val context: Context get() = ContextProvider.getInstance().appContext

    @JvmStatic
    fun send(action: String) = sendBroadcast(action) {}

    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Unit) {
        // setPackage keeps the broadcast inside this app; without it, any app with a matching
        // receiver could get the intent and its extras.
        val intent = Intent(action).setPackage(context.packageName)
        // Runs before sending, so extras set here travel with the broadcast.
        fill(intent)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun register(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        // From API 33 the flag keeps other apps' broadcasts out; apps targeting API 34 must pass
        // it or registration throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, action: String) = register(receiver, action)

    /** Unregisters a receiver; one that isn't registered is ignored. */
    @JvmStatic
    fun unregister(receiver: BroadcastReceiver) {
        // Calling this twice, or before register, is harmless.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) = unregister(receiver)
}

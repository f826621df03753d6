package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver

/** Registers a receiver for a list of the app's own broadcast actions. */
object BroadcastHelper {

    /**
     * All actions go into one filter, so the receiver hears any of them.
     */
    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, actions: List<String>) =
        BroadcastUtil.register(receiver, *actions.toTypedArray())

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) = BroadcastUtil.unregister(receiver)
}

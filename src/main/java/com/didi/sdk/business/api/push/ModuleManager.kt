package com.didi.sdk.business.api.push

import java.util.concurrent.CopyOnWriteArraySet

/** The common push listeners that business modules register at run time, for the push centre to deliver to. */
class ModuleManager private constructor() {
    /**
     * A set: the same listener registered twice is told once.
     */
    val listeners = CopyOnWriteArraySet<CommonDiPushListener>()

    fun register(listener: CommonDiPushListener) {
        listeners.add(listener)
    }

    fun unregister(listener: CommonDiPushListener) {
        listeners.remove(listener)
    }

    /** Hands a common push message to the listeners of its type. */
    fun dispatch(msgType: Int, msg: String?) {
        // Matching listeners are gathered before any is called, so a listener added or removed
        // during dispatch doesn't change this round. With no listener for the type, the message
        // goes nowhere.
        listeners.filter { it.targetMsgType == msgType }.forEach { it.onReceived(msg) }
    }

    companion object {
        private val instance = ModuleManager()

        @JvmStatic
        fun getInstance(): ModuleManager = instance
    }
}

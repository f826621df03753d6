package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.Toggle
import com.didichuxing.apollo.sdk.twohundredeighteengacvvv_2
import com.didichuxing.apollo.sdk.twohundredeighteenojnpefw
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reads toggles from the toggle service and keeps the listeners that follow them. A listener does
 * not fire when added; [refresh] hands every listener its toggle as the service now has it.
 */
class ToggleListenerBuilder private constructor() {

    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun getToggle(name: String): ToggleApi.Toggle = ServiceToggle(Apollo.getToggle(name, false))

    fun getToggle(name: String, default: Boolean): ToggleApi.Toggle = ServiceToggle(Apollo.getToggle(name, default))

    fun get(name: String): IToggle = Apollo.getToggle(name, false)

    fun get(name: String, listener: (IToggle) -> Unit): IToggle {
        listeners.add { listener(get(name)) }
        return get(name)
    }

    fun addListener(name: String, listener: (Toggle) -> Unit): Toggle {
        listeners.add { listener(Apollo.getToggle(name, false)) }
        return Apollo.getToggle(name, false)
    }

    fun addToggleListener(name: String, listener: (Toggle?) -> Unit) {
        listeners.add { listener(Apollo.getToggle(name)) }
    }

    fun register(name: String, listener: (twohundredeighteenojnpefw?) -> Unit) {
        listeners.add { listener(twohundredeighteengacvvv_2.twohundredeighteengacvvv(name)) }
    }

    /** Hands every listener its toggle as the service has it now. */
    fun refresh() {
        listeners.forEach { it() }
    }

    /** A service toggle as the business modules read it. */
    private class ServiceToggle(private val toggle: Toggle) : ToggleApi.Toggle {
        override fun allow(): Boolean = toggle.allow()
        override fun isAllow(): Boolean = toggle.allow()
        override fun isEnabled(): Boolean = toggle.isEnabled()
        override fun getParams(): ToggleApi.Params = ServiceParams(toggle)
        override fun getExperiment(): ToggleApi.Params = ServiceParams(toggle)
    }

    /** The toggle's experiment parameters; a missing one gives the default. */
    private class ServiceParams(private val toggle: Toggle) : ToggleApi.Params {
        override fun <T> getParam(key: String, defaultValue: T): T = toggle.experiment.getParam(key, defaultValue)
        override fun getInt(key: String, defaultValue: Int): Int = getParam(key, defaultValue)
        override fun getValue(key: String, defaultValue: Int): Int = getParam(key, defaultValue)
        override fun getValue(key: String, defaultValue: String): String = getParam(key, defaultValue)
    }

    companion object {
        private val INSTANCE = ToggleListenerBuilder()

        @JvmStatic
        fun getInstance(): ToggleListenerBuilder = INSTANCE
    }
}

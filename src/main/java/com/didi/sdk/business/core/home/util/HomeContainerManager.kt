/*
 * Acts as the title bar height listener and sends each height to a concurrent set of registered
 * listeners. It keeps the latest height so that later registrants are told it right away.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 将标题栏高度变化分发给已注册的监听者
 */
object HomeContainerManager : IHomeContainerListener {
    private val listeners: MutableSet<IHomeContainerListener> =
        Collections.newSetFromMap(ConcurrentHashMap())


    private var titleBarHeight: Int = 0

    fun registerHomeContainerListener(listener: IHomeContainerListener) {
        listeners.add(listener)
        // A height of zero or less counts as unknown, so a new listener hears nothing until a
        // positive height arrives.
        if (titleBarHeight > 0) {
            listener.onTitleBarHeightChanged(titleBarHeight)
        }
    }

    fun unregisterHomeContainerListener(listener: IHomeContainerListener) {
        listeners.remove(listener)
    }

    override fun onTitleBarHeightChanged(height: Int) {
        titleBarHeight = height
        // Iterating a snapshot keeps a listener added or removed during dispatch out of this
        // round.
        val clone = ArrayList(listeners)
        clone.forEach { listener ->
            listener.onTitleBarHeightChanged(height)
        }
    }
}

/*
 * Exposes a container's UIHandler, which may be null, so callers must check it.
 */
package com.didichuxing.ui.core

interface UIContainer {
    fun getUIHandler(): UIHandler?
}

/*
 * Declares a component refreshed from optional JSON that reports clicks through a callback.
 */
package com.didichuxing.ui.core

import org.json.JSONObject

interface UIComponent {
    fun update(json: JSONObject?, callback: UIClickCallback?)

    interface UIClickCallback {
        fun onClick(clickId: String?)
    }
}

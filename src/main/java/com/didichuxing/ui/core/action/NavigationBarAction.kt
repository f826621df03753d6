/*
 * Behaves exactly like ComponentAction: executing it forwards its JSON to the component's update.
 */
package com.didichuxing.ui.core.action

import org.json.JSONObject

class NavigationBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON)

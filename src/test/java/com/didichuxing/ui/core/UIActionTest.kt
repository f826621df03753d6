package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.NavigationBarAction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UIActionTest {
    @Test
    fun componentActionUpdatesItsComponent() {
        val json = JSONObject().put("title", "t")
        val updates = mutableListOf<Pair<JSONObject?, UIComponent.UIClickCallback?>>()
        val component = object : UIComponent {
            override fun update(json: JSONObject?, callback: UIComponent.UIClickCallback?) {
                updates.add(json to callback)
            }
        }
        val callback = object : UIComponent.UIClickCallback {
            override fun onClick(clickId: String?) {}
        }
        // The component receives the very JSON object and callback, not copies.
        NavigationBarAction(json).execute(component, callback)
        // Without a component, execute updates nothing and does not throw.
        NavigationBarAction(json).execute()
        assertEquals(1, updates.size)
        assertSame(json, updates[0].first)
        assertSame(callback, updates[0].second)
    }
}

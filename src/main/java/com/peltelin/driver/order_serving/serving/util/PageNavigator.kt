package com.peltelin.driver.order_serving.serving.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Opens an order-serving page (a Fragment class) with its arguments in a host; back returns. */
object PageNavigator {
    fun forward(page: Class<*>, args: Bundle, host: PageHost?) {
        host ?: return
        // page must be a Fragment with an accessible no-argument constructor, or this throws.
        val fragment = page.getDeclaredConstructor().newInstance() as Fragment
        fragment.arguments = args
        host.getPageFragmentManager().beginTransaction()
            .add(host.getPageContainerId(), fragment).addToBackStack(page.name).commitAllowingStateLoss()
    }
}

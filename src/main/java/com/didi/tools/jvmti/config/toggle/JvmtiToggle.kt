package com.didi.tools.jvmti.config.toggle

import com.didichuxing.apollo.sdk.Apollo

/** Remote switch of the JVMTI agent; its "deny_list" parameter names app ids (comma-separated) kept out. */
private const val TOGGLE_JVMTI = "jvmti_config"

fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE_JVMTI).allow()

fun getDenyList(): Set<String> {
    val params = Apollo.getToggle(TOGGLE_JVMTI).params ?: return emptySet()
    // Example: " a, ,b,a" gives {a, b}: blanks are dropped and duplicates merged.
    return params.getParam("deny_list", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}

/*
 * Reads Apollo toggles: whether bundle manager init is allowed (default true), and two polling
 * intervals from the switch_drn_init config, each multiplied by 1000.
 */
package com.draberio.bundle.manager.util

import com.didichuxing.apollo.sdk.Apollo

internal fun isAllowBundleManagerInit(): Boolean {
    return Apollo.getToggle(APOLLO_DRN_MANAGER_INIT, true).allow()
}

internal fun getForeBackInterval(): Long {
    // With the key missing, 60 × 1000 gives 60000.
    return (Apollo.getToggle(APOLLO_DRN_INIT).config().getInt("update_polling_min_interval", 60) * 1000).toLong()
}

internal fun getPollingInterval(): Long{
    // With the key missing this yields 120000.
    return (Apollo.getToggle(APOLLO_DRN_INIT).config().getInt("update_polling_interval", 120) * 1000).toLong()
}

internal const val APOLLO_DRN_INIT = "switch_drn_init"
internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"

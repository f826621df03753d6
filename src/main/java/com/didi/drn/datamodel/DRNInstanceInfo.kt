package com.didi.drn.datamodel

import com.didi.drn.container.DRNContainer
import com.didi.drn.core.DRNInstanceConfig

/** One DRN page instance: its config and its container. */
class DRNInstanceInfo(val config: DRNInstanceConfig, val container: DRNContainer? = null)

/**
 * Declaration order sets the ordinals: UNKNOWN is 0 and PRELOAD is 1.
 */
enum class DRNInstanceState { UNKNOWN, PRELOAD }

/** Names one bundle version. */
data class BundleKey(val name: String, val version: String)

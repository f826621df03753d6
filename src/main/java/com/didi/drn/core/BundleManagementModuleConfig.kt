package com.didi.drn.core

/**
 * The host's settings for the bundle manager.
 */
class BundleManagementModuleConfig(
    val accessKeyId: Int,
    val appVersion: String,
    val cityId: Int,
    val token: String,
    val extraParams: MutableMap<String, Any?> = mutableMapOf()
)

package com.didi.sdk.foundation.push

/** Parameters the push-id report sends. */
object PushParams {
    /** The given parameters plus the login's push parameters, in a new map. */
    @JvmStatic
    fun resolvePushIdUploadParams(params: Map<String, Any?>): Map<String, Any?> =
        PushFlavorConfig.resolvePushIdUploadParams(params.toMutableMap())
}

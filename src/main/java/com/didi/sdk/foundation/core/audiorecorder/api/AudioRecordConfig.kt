package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * The recorder's settings. A business subclass adds its own; the global ones apply to every
 * recording once [applyGlobalSettings] has run.
 */
open class AudioRecordConfig {

    open fun getGlobalSettings(): Map<String, Any?> = emptyMap()

    open fun getExtraSettings(): Map<String, Any?> = emptyMap()

    override fun toString(): String = "${javaClass.simpleName}(global=${getGlobalSettings()}, extra=${getExtraSettings()})"

    companion object {
        /** The settings in force: the global ones, with the extra ones over them. */
        @JvmStatic
        var settings: Map<String, Any?> = emptyMap()
            /**
             * Empty until applyGlobalSettings runs; only that call replaces it.
             */
            private set

        @JvmStatic
        fun applyGlobalSettings(global: Map<String, Any?>, extra: Map<String, Any?>) {
            // On a key in both maps the extra value wins, e.g. global {a=1, b=2} with extra {b=3}
            // gives {a=1, b=3}.
            settings = global + extra
        }
    }
}

package com.didi.sdk.business.api

/** Sets up the map SDK with the app's config. */
class MapInitializer private constructor() {

    var config: MapConfig? = null
        private set

    /**
     * A later call replaces the config. config is null until the first call.
     */
    fun init(config: MapConfig) {
        this.config = config
    }

    companion object {
        private val INSTANCE = MapInitializer()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

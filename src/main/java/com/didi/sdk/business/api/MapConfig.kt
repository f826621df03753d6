package com.didi.sdk.business.api

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.foundation.protobuf.SourceType

/** The map SDK's settings: the app, its source type, and the driver facts the map reads when it needs them. */
class MapConfig private constructor(
    val app: Application?,
    val sourceType: SourceType?,
    val driverInfoProvider: (() -> SugDriverInfo)?
) {
    /**
     * Unset fields stay null, and build checks nothing, so all three may be null.
     */
    class Builder {
        private var app: Application? = null
        private var sourceType: SourceType? = null
        private var driverInfoProvider: (() -> SugDriverInfo)? = null

        fun app(app: Application) = apply { this.app = app }
        fun sourceType(sourceType: SourceType) = apply { this.sourceType = sourceType }
        /**
         * The provider is only stored here. The map calls it each time it needs driver facts.
         */
        fun driverInfoProvider(provider: () -> SugDriverInfo) = apply { driverInfoProvider = provider }
        fun build() = MapConfig(app, sourceType, driverInfoProvider)
    }
}

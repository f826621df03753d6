package com.didi.sdk.business.api

/** The driver's location, as a service the push module looks up. */
class LocationService private constructor() {
    companion object {
        private val instance = LocationService()

        /**
         * The return type is nullable, but the one instance is always returned.
         */
        @JvmStatic
        fun instance(): LocationService? = instance
    }
}

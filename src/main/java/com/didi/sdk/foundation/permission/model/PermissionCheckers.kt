package com.didi.sdk.foundation.permission.model

/** The mic permission's checker. */
class AudioRecordPermission : AbsPermission() {
    companion object {
        /**
         * Created on first getInstance; lazy is synchronized by default, so all threads share one
         * instance. The other checkers do the same.
         */
        private val INSTANCE by lazy { AudioRecordPermission() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** The location permissions' checker. */
class LocationPermission : AbsPermission() {
    companion object {
        private val INSTANCE by lazy { LocationPermission() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** The checker of a permission that is only reported as denied. */
class PermissionDeniedHandler : AbsPermission() {
    companion object {
        private val INSTANCE by lazy { PermissionDeniedHandler() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

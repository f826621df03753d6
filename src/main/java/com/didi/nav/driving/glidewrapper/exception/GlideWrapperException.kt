package com.didi.nav.driving.glidewrapper.exception

/**
 * Either the message or the cause may be null.
 */
class GlideWrapperException(message: String?, cause: Throwable?) : Exception(message, cause)

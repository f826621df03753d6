package com.didi.nav.driving.glidewrapper

/** GlideWrapper and its provider take the request builder under this name. */
typealias RequestWrapperBuilder<R> = ImageRequestBuilder<R>

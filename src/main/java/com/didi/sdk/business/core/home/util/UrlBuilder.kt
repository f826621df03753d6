package com.didi.sdk.business.core.home.util

import android.net.Uri

/** Appends query parameters to a URL. */
class UrlBuilder(private val url: String) {
    /**
     * Keeps the order keys were first added in. Adding a key again replaces its value but keeps
     * its place.
     */
    private val params = LinkedHashMap<String, String>()

    fun addParam(key: String, value: String): UrlBuilder {
        params[key] = value
        return this
    }

    fun build(): String {
        val builder = Uri.parse(url).buildUpon()
        // Values are encoded and appended to any existing query. A key already in the URL is not
        // replaced: "a?x=1" with x=2 gives "a?x=1&x=2".
        params.forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        return builder.build().toString()
    }
}

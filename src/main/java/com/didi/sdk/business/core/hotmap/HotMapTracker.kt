package com.didi.sdk.business.core.hotmap

import com.didi.sdk.business.api.EventTracker

/** Analytics of the hot-map recommendations. */
object HotMapTracker {
    fun trackTags(tags: List<String>?) {
        // Tags are joined with commas, e.g. ["a","b"] gives "a,b". Null tags send "".
        EventTracker.getInstance().trackEvent("hh_hotmap_recommend_navi_ck", mapOf("tags" to tags.orEmpty().joinToString(",")))
    }
}

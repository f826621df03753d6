package com.didi.sdk.business.core.hotmap.mode

/** A recommended place with a reward: title, distance text, extra lines, tags, labels and position. */
class RewardRecommend(
    val id: String? = null,
    val title: String? = null,
    val distanceDesc: String? = null,
    val extras: List<String>? = null,
    val tags: List<String>? = null,
    val labels: List<String>? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
)

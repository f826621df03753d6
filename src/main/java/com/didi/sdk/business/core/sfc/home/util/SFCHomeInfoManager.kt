package com.didi.sdk.business.core.sfc.home.util

import com.google.gson.annotations.SerializedName
import com.sdk.poibase.model.RpcPoi

/** The SFC home's travel info, which the order-list tabs read for their travel tip. */
object SFCHomeInfoManager {
    /**
     * Starts as an empty HomeTravelInfo, so readers never see null, and valid stays false until
     * the index answers.
     */
    private var homeTravelInfo = HomeTravelInfo()
    private var travelTemplate: String? = null
    private val observers = mutableListOf<OnHomeTravelInfoChangedListener>()

    /**
     * pageId goes with card actions. The tip is prefix (with the template) and suffix (with the filter's
     * place), shown only while valid; currentAddress is where the driver's travel starts.
     */
    class HomeTravelInfo(
        @SerializedName("page_id") private val pageId: String? = null,
        private val valid: Boolean = false,
        private val prefix: String? = null,
        private val suffix: String? = null,
        @SerializedName("current_address") val currentAddress: RpcPoi? = null
    ) {
        fun getPageId() = pageId
        fun isTravelInfoValid() = valid
        fun getTravelPrefix() = prefix
        fun getTravelSuffix() = suffix
    }

    interface OnHomeTravelInfoChangedListener {
        fun onCurrentAddressChanged(address: RpcPoi?)
    }

    @JvmStatic
    fun getHomeTravelInfo() = homeTravelInfo

    @JvmStatic
    fun getTravelTemplate() = travelTemplate

    /** Stores the info and tells the observers of its address. */
    @JvmStatic
    fun setHomeTravelInfo(info: HomeTravelInfo, template: String?) {
        homeTravelInfo = info
        travelTemplate = template
        // Iterating a copy lets an observer add or remove observers inside its callback without a
        // ConcurrentModificationException.
        observers.toList().forEach { it.onCurrentAddressChanged(info.currentAddress) }
    }

    @JvmStatic
    fun addObserver(observer: OnHomeTravelInfoChangedListener) {
        // Adding the same observer twice is ignored, so it hears each change once.
        if (observer !in observers) observers.add(observer)
    }

    @JvmStatic
    fun removeObserver(observer: OnHomeTravelInfoChangedListener) {
        observers.remove(observer)
    }
}

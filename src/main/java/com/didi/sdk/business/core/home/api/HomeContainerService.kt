package com.didi.sdk.business.core.home.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didichuxing.foundation.spi.ServiceLoader

/** What the SFC pages inside the home container use: title-bar listeners, the SFC info and hiding the SFC card. */
class HomeContainerService private constructor() {
    /**
     * Lazy, so the lookup happens on first use rather than when the singleton is built. The result
     * may be null.
     */
    private val provider by lazy { ServiceLoader.load(HomeBusinessServiceProvider::class.java).get() }

    /** The home module's SFC info (set through HomeBusinessServiceProvider.setSFCInfoData). */
    val sfcInfoLiveData: LiveData<SFCInfo?>
        get() = provider?.getSFCInfoLiveData() ?: MutableLiveData()
    /**
     * Same as sfcInfoLiveData. Without a provider, each read returns a new empty LiveData that
     * never receives a value.
     */
    val sfcInfo: LiveData<SFCInfo?>
        get() = sfcInfoLiveData

    /** True once a page asked the home to hide the SFC card. */
    val sfcCardHidden = MutableLiveData(false)

    /**
     * Listeners are held by HomeContainerManager, not here. Remove them with the same instance.
     */
    fun addListener(listener: IHomeContainerListener) {
        HomeContainerManager.registerHomeContainerListener(listener)
    }

    fun removeListener(listener: IHomeContainerListener) {
        HomeContainerManager.unregisterHomeContainerListener(listener)
    }

    /**
     * One-way: nothing here sets the flag back to false.
     */
    fun hideSfcCard() {
        sfcCardHidden.value = true
    }

    companion object {
        /**
         * Built eagerly, so there is one instance for the whole process.
         */
        private val instance = HomeContainerService()

        @JvmStatic
        fun getInstance(): HomeContainerService = instance
    }
}

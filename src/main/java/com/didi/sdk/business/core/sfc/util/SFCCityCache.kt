package com.didi.sdk.business.core.sfc.util

import com.didi.sdk.business.core.sfc.home.api.SfcBusinessAreaRequest
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The business areas of the driver's city, kept until the next refresh. */
object SFCCityCache {
    /**
     * The scope is not tied to any screen, and its work runs on the main thread.
     */
    private val scope = MainScope()

    @Volatile
    var areas: List<Address> = emptyList()
        private set

    fun refresh() {
        scope.launch {
            SfcBusinessAreaRequest(emptyMap(), object : NetRequestCallback<SFCBusinessAreaResponse> {
                override fun onReceiveResponse(tag: String?, response: SFCBusinessAreaResponse?) {
                    // Only errno 0 replaces the list, so a failure or error keeps the old areas. A
                    // null area list becomes empty.
                    if (response?.errno == 0) areas = response.data?.area.orEmpty()
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {}
            }).invokeWithScope(this)
        }
    }
}

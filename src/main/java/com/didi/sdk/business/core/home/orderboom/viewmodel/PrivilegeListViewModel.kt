/*
 * Requests the privilege list for a boom date and range, then publishes the response's data
 * payload through LiveData. An empty argument, an error or a response without data all publish
 * null, so observers cannot tell these cases apart.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtil
import kotlinx.coroutines.launch

class PrivilegeListViewModel : ViewModel() {

    private val orderBoomBiz = OrderBoomBiz()

    /**
     * Only this class writes the value; observers get the read-only privilegeData view below.
     */
    private val _privilegeData = MutableLiveData<PrivilegeListResponse.PrivilegeData?>()
    val privilegeData: LiveData<PrivilegeListResponse.PrivilegeData?> = _privilegeData

    fun requestPrivilegeList(boomDate: String, boomRange: String) {
        // If either argument is empty, no request is made and any earlier result is cleared.
        if (StringUtil.isEmpty(boomDate) || StringUtil.isEmpty(boomRange)) {
            _privilegeData.value = null
            return
        }

        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeList(boomDate, boomRange,
                    object : NetRequestCallback<PrivilegeListResponse> {

                        override fun onReceiveResponse(id: String?, result: PrivilegeListResponse?) {
                            // Setting value requires the main thread, so this relies on the
                            // callback being delivered there.
                            _privilegeData.value = result?.data
                        }

                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            _privilegeData.value = null
                        }
                    }
            )
        }

    }
}

/*
 * Fetches privilege chart data through OrderBoomBiz while a shared loading indicator is on screen,
 * and publishes the outcome as LiveData for the view. requestPrivilegeChart turns the loading on
 * and launches in viewModelScope. Its callback then turns the loading off and posts either the
 * response's data or null.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {
    private val orderBoomBiz = OrderBoomBiz()

    /**
     * Null here means either that the request failed or that the response had no data, so
     * observers cannot tell these two cases apart.
     */
    private val _privilegeCharData = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData?>()
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData?> get() = _privilegeCharData

    /**
     * 显示加载并请求特权图表数据
     */
    fun requestPrivilegeChart() {
        // Shown before the request starts and hidden on both callback paths, so every request
        // shows the loading once and hides it once.
        LoadingManager.getInstance().showLoading()
        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse> {
                override fun onReceiveResponse(
                    id: String?,
                    result: PrivilegeChartResponse?
                ) {
                    LoadingManager.getInstance().hideLoading()
                    // Assigning value directly is only allowed on the main thread under LiveData's
                    // rules, so this callback must be delivered there.
                    _privilegeCharData.value = result?.data
                }

                override fun onReceiveError(
                    id: String?,
                    response: BaseNetResponse?
                ) {
                    LoadingManager.getInstance().hideLoading()
                    _privilegeCharData.value = null
                }
            })
        }
    }
}

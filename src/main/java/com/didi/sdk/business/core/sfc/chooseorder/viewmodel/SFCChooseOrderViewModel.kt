package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import kotlinx.coroutines.launch

/** The choose-order page's state: loading, the page, what cancelling would mean, and errors as toasts. */
class SFCChooseOrderViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val pageData = MutableLiveData<SFCChooseOrderResponse.Data?>()
    val preCancelInfo = MutableLiveData<SFCPreCancelTravelResponse.Data?>()

    fun loadPage(travelId: String) {
        loading.value = true
        viewModelScope.launch { ChooseOrderPageSuspend(this@SFCChooseOrderViewModel).invokeCoroutine(travelId) }
    }

    fun loadPreCancelInfo(travelId: String) {
        viewModelScope.launch { PreCancelTravelInfoSuspend(this@SFCChooseOrderViewModel).invokeCoroutine(travelId) }
    }

    fun showError(message: String?) {
        ToastManager.getInstance().showToast(message)
    }
}

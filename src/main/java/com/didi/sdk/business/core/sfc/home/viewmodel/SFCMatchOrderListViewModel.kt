package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The order-list tab's state: business areas, destination counties, and the passengers' cards page by page.
 * refreshState tells the list how a load ended: 2 first page loaded, 3 first page and no more, 4 first page failed,
 * 5 next page loaded, 6 no more pages, 7 next page failed.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    private val businessAreaLiveData = MutableLiveData<List<Address>?>()
    private val destCountyLiveData = MutableLiveData<List<Address>?>()
    private val _cards = MutableLiveData<List<SFCOrderResponse.PassengerCard>>(emptyList())
    val cards: LiveData<List<SFCOrderResponse.PassengerCard>> = _cards
    private val _refreshState = MutableLiveData<Int?>()
    val refreshState: LiveData<Int?> = _refreshState

    fun getBusinessAreaLiveData(): MutableLiveData<List<Address>?> = businessAreaLiveData

    fun getDestCountyLiveData(): MutableLiveData<List<Address>?> = destCountyLiveData

    fun applyOrderResult(page: Int, response: SFCOrderResponse) {
        val pageCards = response.data?.cards.orEmpty()
        _cards.value = if (page <= 1) pageCards else _cards.value.orEmpty() + pageCards
        _refreshState.value = when {
            page <= 1 -> if (pageCards.isEmpty()) 3 else 2
            else -> if (pageCards.isEmpty()) 6 else 5
        }
    }

    fun applyOrderError(page: Int, response: BaseNetResponse?) {
        _refreshState.value = if (page <= 1) 4 else 7
    }
}

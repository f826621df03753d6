package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.home.api.SfcBusinessAreaRequest
import com.didi.sdk.business.core.sfc.home.api.SfcBusinessOrderListRequest
import com.didi.sdk.business.core.sfc.home.api.SfcDestCountyInfoRequest
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SelectItem
import com.didi.sdk.business.core.sfc.home.model.SortItem
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.foundation.net.BaseNetResponse
import kotlinx.coroutines.launch

/**
 * The order-list tab's state: its filters, the business areas and destination counties to pick from, and the
 * passengers' cards page by page. The tab reads the areas as businessAreaList, the counties as destCountyList and
 * the list rows as addressList. refreshState: 1 start a refresh, 2 first page loaded, 3 first page and no more,
 * 4 first page failed, 5 next page loaded, 6 no more pages, 7 next page failed.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    private val businessAreaLiveData = MutableLiveData<List<Address>?>()
    private val destCountyLiveData = MutableLiveData<List<Address>?>()
    private val _addressList = MutableLiveData<List<Any>>()
    private val _refreshState = MutableLiveData<Int?>()
    val businessAreaList: LiveData<List<Address>?> = businessAreaLiveData
    val destCountyList: LiveData<List<Address>?> = destCountyLiveData
    val addressList: LiveData<List<Any>> = _addressList
    val refreshState: LiveData<Int?> = _refreshState

    private var cards = emptyList<SFCOrderResponse.PassengerCard>()
    private var page = 1
    private var loading = false
    private var tabId: Int? = null
    private var sortItem: SortItem? = null
    private var selectItem: SelectItem? = null
    private var startAddress: Address? = null
    private var destAddress: Address? = null
    private var popularAddress: Address? = null

    fun getBusinessAreaLiveData(): MutableLiveData<List<Address>?> = businessAreaLiveData

    fun getDestCountyLiveData(): MutableLiveData<List<Address>?> = destCountyLiveData

    fun isLoading() = loading

    fun setTabId(id: Int?) { tabId = id }
    fun setSortItem(item: SortItem?) { sortItem = item }
    fun setSelectItem(item: SelectItem?) { selectItem = item }
    fun getStartAddress() = startAddress
    fun setStartAddress(address: Address) { startAddress = address }
    fun getDestAddress() = destAddress
    fun setDestAddress(address: Address?) { destAddress = address }
    fun getPopularAddress() = popularAddress
    fun setPopularAddress(address: Address) { popularAddress = address }

    /** Asks the list to start a refresh; the list's pull then loads the first page. */
    fun refreshAll() {
        _refreshState.value = 1
    }

    /** 1 loads the first page again, 2 the next one. */
    fun setRefreshMode(mode: Int) {
        // Mode 2 asks for the page after the last one loaded, so after page 3 it asks for 4. Any
        // other mode asks for page 1.
        val load = if (mode == 2) page + 1 else 1
        // Only applyOrderResult or applyOrderError sets this back to false.
        loading = true
        val params = mapOf(
            "tab_id" to tabId, "page" to load, "sort_type" to sortItem?.id, "select_type" to selectItem?.id,
            "start_city_id" to startAddress?.id, "dest_county_id" to destAddress?.id, "area_id" to popularAddress?.id
        ).filterValues { it != null }.mapValues { it.value!! }
        // The callback gets the page it asked for, so the answer can be applied to that page.
        viewModelScope.launch { SfcBusinessOrderListRequest(params, BusinessOrderListCallback(this@SFCMatchOrderListViewModel, load)).invokeWithScope(this) }
    }

    fun showPopularSelect() {
        LoadingManager.getInstance().showLoading()
        viewModelScope.launch { SfcBusinessAreaRequest(emptyMap(), BusinessAreaCallback(this@SFCMatchOrderListViewModel)).invokeWithScope(this) }
    }

    /** The counties of the chosen city, or of the driver's city while none is chosen. */
    fun showCountyPicker() {
        LoadingManager.getInstance().showLoading()
        // A start city whose id is missing or not a number falls back to the driver's city.
        val cityId = startAddress?.id?.toIntOrNull() ?: CityStore.get().cityId()
        viewModelScope.launch { SfcDestCountyInfoRequest(cityId, DestCountyCallback(this@SFCMatchOrderListViewModel)).invokeWithScope(this) }
    }

    /** Checks that the card's order can still be taken; the block gets the verdict. */
    fun onPassengerCardClick(cardId: String, block: (Boolean) -> Unit) {
        viewModelScope.launch { CheckStriveOrderCoroutine(cardId, block).invokeWithScope(this) }
    }

    /**
     * page is the page the request asked for. page 1 or less replaces the cards, and later pages
     * append.
     */
    fun applyOrderResult(page: Int, response: SFCOrderResponse) {
        loading = false
        val pageCards = response.data?.cards.orEmpty()
        // page moves only on success, so after a failed next page, mode 2 asks for the same page
        // again.
        this.page = page
        cards = if (page <= 1) pageCards else cards + pageCards
        // An empty list shows one empty row instead of no rows.
        _addressList.value = if (cards.isEmpty()) listOf(ListType.EmptyType()) else cards.map { ListType.PassengerCardType(it) }
        // Example: an empty first page gives 3, an empty page 2 gives 6, and a non-empty page 2
        // gives 5.
        _refreshState.value = when {
            page <= 1 -> if (pageCards.isEmpty()) 3 else 2
            else -> if (pageCards.isEmpty()) 6 else 5
        }
    }

    /** A failed first page shows the error row with its retry. */
    fun applyOrderError(page: Int, response: BaseNetResponse?) {
        loading = false
        // A failed later page keeps the rows already shown and reports only state 7.
        if (page <= 1) _addressList.value = listOf(ListType.TitleType(response?.errmsg))
        _refreshState.value = if (page <= 1) 4 else 7
    }
}

/*
 * Loads the destination-city list for a city picker and publishes it as LiveData, either as the
 * full list or as keyword search hits. fetchCityList requests the data, then builds a flat list
 * off the main thread: an optional group item first, then each initial-letter group as a header
 * followed by its cities. The built list is stored in allItemList and the groups in
 * sortGroupCityList. filterCityListByWord searches sortGroupCityList, so it finds nothing until a
 * fetch has succeeded.
 */
package com.didi.sdk.business.core.sfc.selectcity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.selectcity.api.SelectCityApi
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.business.core.sfc.selectcity.model.uimodel.CityHeaderInfo
import com.didi.sdk.business.core.sfc.selectcity.model.uimodel.CityItem
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder
import com.didi.sdk.business.core.sfc.util.SFCUtil
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtil
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCityViewModel : ViewModel() {

    /**
     * Full list from the last fetch; it is published again whenever the search query becomes
     * empty.
     */
    private val allItemList: MutableList<BaseViewHolder.ItemData> = mutableListOf()

    // 分组后的城市列表，键作为分组标题显示
    private var sortGroupCityList: TreeMap<String, List<CityItem>>? = null

    private val _cityList = MutableLiveData<List<BaseViewHolder.ItemData>>()
    val cityList: LiveData<List<BaseViewHolder.ItemData>> = _cityList

    private val _showSearchResult = MutableLiveData<Boolean>()
    val showSearchResult: LiveData<Boolean> = _showSearchResult


    /**
     * A transport error or a non-zero errno shows the response's errmsg as a toast and publishes
     * an empty list, because allItemList has been cleared.
     */
    fun fetchCityList() {
        viewModelScope.launch {
            SelectCityApi.requestCityList(object : NetRequestCallback<SFCDestCityResponse> {
                override fun onReceiveResponse(requestId: String?, response: SFCDestCityResponse?) {
                    allItemList.clear()
                    if (response != null && response.errno == 0) {
                        viewModelScope.launch {
                            // The list is built on the IO dispatcher, but the code after
                            // withContext resumes in viewModelScope, so LiveData can be set
                            // directly with value.
                            val builtList = withContext(Dispatchers.IO) {
                                val itemList = mutableListOf<BaseViewHolder.ItemData>()
                                response.data?.group?.let {
                                    itemList.add(it)
                                }
                                // The groups are in a TreeMap, so headers follow the key order; a
                                // null key becomes an empty header title.
                                sortGroupCityList =
                                    SFCUtil.groupByInitial(response.data?.allCityGroup?.addresses)
                                sortGroupCityList?.forEach { entry ->
                                    val headerInfo = CityHeaderInfo(entry.key ?: "")
                                    itemList.add(headerInfo)
                                    for (cityItem in entry.value) {
                                        itemList.add(cityItem)
                                    }
                                }
                                itemList
                            }
                            allItemList.clear()
                            allItemList.addAll(builtList)
                            _cityList.value = allItemList
                        }
                    } else {
                        ToastManager.getInstance().showToast(response?.errmsg)
                        _cityList.value = allItemList
                    }

                }

                override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                    ToastManager.getInstance().showToast(response?.errmsg)
                    allItemList.clear()
                    _cityList.value = allItemList
                }
            })
        }
    }

    /**
     * An empty input restores the full list and clears the search flag; otherwise only matching
     * cities are published, without headers or the group item.
     */
    fun filterCityListByWord(input: String) {
        if (StringUtil.isEmpty(input)) {
            _cityList.value = allItemList
            _showSearchResult.value = false
            return
        }
        _showSearchResult.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val temp = mutableListOf<BaseViewHolder.ItemData>()
                // mapValues is only used to walk the groups; its result is discarded.
                sortGroupCityList?.mapValues { entry ->
                    for (cityItem in entry.value) {
                        // Matching is case-sensitive: "Shan" matches "Shanghai", but "shan" does
                        // not.
                        if (cityItem.cityName.contains(input) || (cityItem.address.name?.contains(input)
                                ?: false)
                        ) {
                            temp.add(cityItem)
                        }
                    }
                }
                // postValue is needed because this line runs on an IO thread.
                _cityList.postValue(temp)
            }
        }

    }
}

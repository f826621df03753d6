/*
 * Shows one tab of a paged list of matched passenger orders, with a filter bar, a travel tip line
 * and refresh and back-to-top buttons. newInstance stores the position, tab count and tab item in
 * the arguments, which are read lazily. onCreateView registers the event bus, home info observer
 * and refresh broadcast receiver, sets up the adapter and listeners, and onDestroyView removes
 * those registrations. onViewCreated passes the tab data to the view model, starts the first load
 * and observes its LiveData. Filter picks come back through an activity result or dialogs, update
 * the view model, redraw the tip and reload everything.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.SFCApi
import com.didi.sdk.business.core.sfc.api.model.SFCOrderModel
import com.didi.sdk.business.core.sfc.api.provider.CardActionCallback
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentMatchOrderListBinding
import com.didi.sdk.business.core.sfc.home.interfaces.IContainerObserver
import com.didi.sdk.business.core.sfc.home.interfaces.IContextContainer
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SelectItem
import com.didi.sdk.business.core.sfc.home.model.SortItem
import com.didi.sdk.business.core.sfc.home.model.TabItem
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.core.sfc.home.util.SFCHomeInfoManager
import com.didi.sdk.business.core.sfc.home.view.binder.ListEmptyBinder
import com.didi.sdk.business.core.sfc.home.view.binder.ListTitleBinder
import com.didi.sdk.business.core.sfc.home.view.binder.PassengerCardBinder
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog
import com.didi.sdk.business.core.sfc.selectcity.view.SelectCityActivity
import com.didi.sdk.business.core.sfc.util.ContainerInstance
import com.didi.sdk.business.view.button.SecurityGrabButton
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.ResourceUtils
import com.didi.sdk.tools.utils.ktx.StringFormatUtils
import com.didi.sdk.business.core.sfc.home.model.event.TopEvent
import com.sdk.poibase.model.RpcPoi
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchOrderListFragment : Fragment(), IContextContainer<Fragment>, SFCHomeInfoManager.OnHomeTravelInfoChangedListener {

    /**
     * Inflated once from the fragment's own layoutInflater; onCreateView returns this root, so
     * every later binding access reaches the same views.
     */
    private val binding by lazy { HhSfcFragmentMatchOrderListBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment, so each tab page has its own list state.
     */
    private val viewModel by viewModels<SFCMatchOrderListViewModel>()
    private val orderListAdapter = MultiTypeAdapter()

    /**
     * Null when the arguments are missing or hold no TabItem; then the tab type, travel type and
     * filter data are all null.
     */
    private val tabItem by lazy { arguments?.getSerializable(ARGS_TAB_ITEM) as? TabItem }
    /**
     * Nullable because arguments may be absent; a missing key gives 0. A null position never
     * equals a broadcast position.
     */
    private val position by lazy { arguments?.getInt(ARGS_POSITION, 0) }
    private val tabCount by lazy { arguments?.getInt(ARGS_TAB_COUNT, 0) }
    /**
     * Created on first use, bound to the view lifecycle owner current at that moment, and kept
     * after that.
     */
    private val containerInstance by lazy {
        return@lazy ContainerInstance(viewLifecycleOwner)
    }

    /**
     * Latest value from TopEvent; the refresh button needs it together with a finished load.
     */
    private var isPlaceTop = false
    /**
     * Each of these three callbacks is saved when the filter bar asks for a pick of its type and
     * is later used to write the chosen name back into that filter.
     */
    private var businessAreaCallback: SFCFilterLayout.DisplayCallback? = null
    private var citySelectCallback: SFCFilterLayout.DisplayCallback? = null
    private var countyCallback: SFCFilterLayout.DisplayCallback? = null
    /**
     * Passed to the county dialog as the preselected entry; cleared when the start city changes,
     * because its county belongs to the old city.
     */
    private var selectDestCountyPickItem: SFCSimpleListDialog.PickItem? = null

    companion object {
        private const val ACTION_SFC_MATCH_ORDER_LIST_REFRESH = "action_sfc_match_order_list_refresh"
        private const val PARAM_SFC_MATCH_ORDER_LIST_POSITION = "param_sfc_match_order_list_position"

        private const val ARGS_POSITION = "args_position"
        private const val ARGS_TAB_COUNT = "args_tab_count"
        private const val ARGS_TAB_ITEM = "args_tab_item"
        private const val REQUEST_CODE_SELECT_CITY = 0x10

        /**
         * Arguments are the only place these values live, so they are restored with the fragment.
         */
        fun newInstance(position: Int, tabCount: Int, tabItem: TabItem): MatchOrderListFragment {
            val fragment = MatchOrderListFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_POSITION, position)
            bundle.putInt(ARGS_TAB_COUNT, tabCount)
            bundle.putSerializable(ARGS_TAB_ITEM, tabItem)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Every registered instance receives the broadcast, but only the one whose position equals
         * this value reloads.
         */
        fun refreshOrderListByPosition(position: Int) {
            BroadcastUtil.sendBroadcast(ACTION_SFC_MATCH_ORDER_LIST_REFRESH, {
                it.putExtra(PARAM_SFC_MATCH_ORDER_LIST_POSITION, position)
            })
        }

    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Starts at -1, so a null intent or a missing extra is dropped by the check below.
            // Example: refreshOrderListByPosition(2) reloads only the page created with position
            // 2.
            var position = -1
            intent?.let {
                position = it.getIntExtra(PARAM_SFC_MATCH_ORDER_LIST_POSITION, -1)
            }
            if (position < 0) {
                return
            }
            if (position == this@MatchOrderListFragment.position) {
                viewModel.refreshAll()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // These registrations are paired with the ones removed in onDestroyView; initView must run
        // before initListener and onViewCreated, which use the same adapter and binding.
        EventBus.getDefault().register(this)
        initView()
        initListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs here instead of in onCreateView because the observers below need
        // viewLifecycleOwner.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Picks a rounded background by page edge. Example with tabCount 3: position 0 gets left,
        // 2 gets right, 1 gets mid; with tabCount 1 the single page gets mid.
        if (tabCount != 1) {
            if (position == 0) {
                binding.filterBackground.background =
                    ResourceUtils.getDrawable(R.drawable.hh_sfc_bg_filter_layout_left)
            } else if (position == (tabCount ?: 0) - 1) {
                binding.filterBackground.background =
                    ResourceUtils.getDrawable(R.drawable.hh_sfc_bg_filter_layout_right)
            } else {
                binding.filterBackground.background =
                    ResourceUtils.getDrawable(R.drawable.hh_sfc_bg_filter_layout_mid)
            }
        } else {
            binding.filterBackground.background =
                ResourceUtils.getDrawable(R.drawable.hh_sfc_bg_filter_layout_mid)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the RESULT_OK check, so container observers also see cancelled results.
        containerInstance.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_SELECT_CITY) {
            val address = data?.getSerializableExtra("result_city_data") as? Address
            if (address != null) {
                val currentAddress = viewModel.getStartAddress()
                // A new city, including a first pick when no start address exists, clears the
                // destination county both here and in the view model.
                if (currentAddress?.id != address.id) {
                    selectDestCountyPickItem = null
                    viewModel.setDestAddress(null)
                }
                viewModel.setStartAddress(address)
                // An address without a name shows an empty value in the filter rather than null.
                citySelectCallback?.setValue(address.name ?: "")
                refreshTravelTip()
                viewModel.refreshAll()
                EventTracker.getInstance().trackEvent(
                    "hh_sfc_filter_content_ck",
                    getAllTrackAttrs("city_select", address.id)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Undoes the three registrations made from onCreateView before the view is torn down.
        EventBus.getDefault().unregister(this)
        SFCHomeInfoManager.removeObserver(this)
        BroadcastUtil.unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    private fun initView() {
        // The position goes into the tag so that each tab page's refresh layout gets its own tag.
        binding.orderRefreshLayout.setUniqueTag("sfc_match_order_${position}")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = orderListAdapter
        // The title row's click retries the whole load and tracks it as an error button click.
        orderListAdapter.register(ListType.TitleType::class.java, ListTitleBinder {
            viewModel.refreshAll()
            EventTracker.getInstance().trackEvent("hh_home_error_bt_ck",
                mapOf("page" to "sfc_home",
                    "error_id" to 2)
            )
        })
        orderListAdapter.register(ListType.EmptyType::class.java, ListEmptyBinder())

        // The first lambda builds a card action from the card and cheat model and reloads only
        // after onSuccess; the second hands the click to the view model and reloads when it calls
        // back. A missing card id becomes "".
        orderListAdapter.register(
            ListType.PassengerCardType::class.java,
            PassengerCardBinder(
                { cardInfo, cheatModel ->
                    val apiProvider = SFCApi.getInstance().getApiProvider()
                    val cardId = cardInfo?.orderInfo?.cardId ?: ""
                    val cardModel = SFCOrderModel.CardModel()
                    cardModel.setPassengerCard(cardInfo?.cardInfo)
                    cardModel.setType(cardInfo?.orderInfo?.type)
                    // The tab id comes from the shared home travel info, not from this page's
                    // tabItem.
                    cardModel.setTabId(SFCHomeInfoManager.getHomeTravelInfo().getPageId())
                    cardModel.setCheatModel(cheatModel.toString())
                    apiProvider.sendCardAction(cardModel.build(cardId), object : CardActionCallback {
                        override fun onSuccess() {
                            viewModel.refreshAll()
                        }
                    })
                }, { cardInfo ->
                    viewModel.onPassengerCardClick(cardInfo?.orderInfo?.cardId ?: "") {
                        viewModel.refreshAll()
                    }
                }
            )
        )
        binding.orderRefreshLayout.setDelayTime(300)
        // Filter clicks are tracked with the same page and travel type as this fragment's own
        // events.
        binding.filterLayout.setTrackParams(getCommonTrackAttrs())
    }


    /**
     * Example: ("city_select", "12") gives select_type city_select, filter_name 12, page sfc_home
     * and travel_type from the tab item; callers pass an address id as the filter name.
     */
    private fun getAllTrackAttrs(selectType: String?, filterName: String?): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>(
            "select_type" to selectType,
            "filter_name" to filterName
        ).also {
            it.putAll(getCommonTrackAttrs())
        }
    }

    private fun getCommonTrackAttrs(): Map<String, String?> {
        return mapOf(
            "page" to "sfc_home",
            "travel_type" to tabItem?.travelType
        )
    }

    private fun initListener() {
        // No loading happens here; the listeners only set refresh mode 1 or 2 on the view model,
        // and the outcome returns through refreshState.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.setRefreshMode(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.setRefreshMode(2)
        }
        binding.filterLayout.setItemClickListener(object : SFCFilterLayout.ItemClickListener {
            override fun onReceiveClick() {
            }
        })
        binding.filterLayout.setSelectModelResultListener(object : SFCFilterLayout.SelectModelResultListener {
            override fun onSelect(selectType: String, callback: SFCFilterLayout.DisplayCallback) {
                // city_select finishes in onActivityResult; popular_select and county_select
                // finish when the view model posts businessAreaList or destCountyList. Other types
                // are ignored.
                when (selectType) {
                    "city_select" -> {
                        this@MatchOrderListFragment.citySelectCallback = callback
                        SelectCityActivity.start(this@MatchOrderListFragment, REQUEST_CODE_SELECT_CITY)
                    }
                    "popular_select" -> {
                        businessAreaCallback = callback
                        viewModel.showPopularSelect()
                    }
                    "county_select" -> {
                        countyCallback = callback
                        viewModel.showCountyPicker()
                    }
                }
            }

            override fun onSortSelect(selectType: String, item: SortItem?) {
                // The new sort or select item is stored first, so the following full reload uses
                // it.
                viewModel.setSortItem(item)
                viewModel.refreshAll()
            }

            override fun onSelectItem(selectType: String, item: SelectItem?) {
                viewModel.setSelectItem(item)
                viewModel.refreshAll()
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button appears after scrolling more than one root height. Example: root
                // height 1000 px, offset 1200 shows it; offset 800 hides it.
                val offset = recyclerView.computeVerticalScrollOffset()
                binding.backTopButton.visibility =
                    if (offset > binding.root.height) View.VISIBLE else View.GONE
            }
        })

        binding.refreshButton.setOnClickListener {
            viewModel.refreshAll()
            EventTracker.getInstance().trackEvent("hh_sfc_home_refresh_ck")
        }
        binding.backTopButton.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
            EventTracker.getInstance().trackEvent("hh_sfc_home_relocation_ck")
        }
        SFCHomeInfoManager.addObserver(this)
        BroadcastUtil.registerReceiver(broadcastReceiver, ACTION_SFC_MATCH_ORDER_LIST_REFRESH)
    }

    private fun initData() {
        // Tab id and filter data are set before the first reload; LiveData hands the latest value
        // to observers added afterwards, so that result is still shown.
        viewModel.setTabId(tabItem?.type)
        binding.filterLayout.setData(tabItem?.selectModelItems)
        viewModel.refreshAll()
        // businessAreaList feeds the business area dialog, destCountyList feeds the destination
        // picker, and addressList, which holds the list rows, feeds the recycler view adapter.
        viewModel.businessAreaList.observe(viewLifecycleOwner) {
            refreshOrderList(it)
        }
        viewModel.destCountyList.observe(viewLifecycleOwner) {
            showSelectDest(it)
        }
        viewModel.addressList.observe(viewLifecycleOwner) {
            updateList(it)
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            handleRefresh(it)
        }
    }

    /**
     * Despite its name, shows the business area dialog; a null or empty list only shows a toast. A
     * pick writes the name into the filter, stores the popular address, redraws the tip, reloads
     * and tracks it.
     */
    private fun refreshOrderList(orderCardInfoList: List<Address>?) {
        if (orderCardInfoList == null || orderCardInfoList.isEmpty()) {
            ToastManager.getInstance().showToast(R.string.hh_sfc_home_filter_list_none_tip)
            return
        }
        SFCBusinessAreaDialog.show(orderCardInfoList, object : SFCBusinessAreaDialog.OnAreaSelectListener {
            override fun onSelect(address: Address) {
                businessAreaCallback?.setValue(address.name ?: "")
                viewModel.setPopularAddress(address)
                refreshTravelTip()
                viewModel.refreshAll()
                EventTracker.getInstance().trackEvent("hh_sfc_filter_content_ck",
                    getAllTrackAttrs("popular_select", address.id))
            }
        })
    }

    private fun showSelectDest(dataList: List<Address>?) {
        if (dataList == null || dataList.isEmpty()) {
            ToastManager.getInstance().showToast(R.string.hh_sfc_home_filter_list_none_tip)
            return
        }
        // Each address becomes a pick item keyed by its id, with "" when the id is null.
        val items = dataList.map { SFCSimpleListDialog.PickItem(it.id ?: "", it) }
        SFCSimpleListDialog.show(
            ResourceUtils.getString(R.string.hh_sfc_select_dest_address_title),
            items,
            selectDestCountyPickItem,
            object : SFCSimpleListDialog.OnItemPickListener {
                override fun onPick(item: SFCSimpleListDialog.PickItem) {
                    selectDestCountyPickItem = item
                    countyCallback?.setValue(item.address.name ?: "")
                    viewModel.setDestAddress(item.address)
                    refreshTravelTip()
                    viewModel.refreshAll()
                    EventTracker.getInstance().trackEvent("hh_sfc_filter_content_ck",
                        getAllTrackAttrs("county_select", item.address.id))
                }
            })

    }

    private fun updateList(dataList: List<Any>?) {
        // Replaces every row and redraws the whole list; null gives an empty list.
        orderListAdapter.items = dataList ?: ArrayList<Any>()
        orderListAdapter.notifyDataSetChanged()
        SecurityGrabButton.clear()
        // Re-evaluated here because a new list usually means loading has finished.
        updateRefreshBtnVisible()
    }

    /**
     * Codes: 1 scrolls to top and starts a refresh unless one runs; 2 and 3 end a refresh with or
     * without more data; 4 fails a refresh and leaves load-more as is; 5, 6 and 7 end a load-more
     * as done, no more data, or failed but retryable. Any other value, null included, only enables
     * load-more.
     */
    private fun handleRefresh(state: Int?) {
        when (state) {
            1 -> {
                if (!binding.refreshLayout.isRefreshing) {
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
            2 -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableLoadMore(true)
            }
            3 -> {
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.refreshLayout.setEnableLoadMore(false)
            }
            4 -> {
                binding.refreshLayout.finishRefresh(false)
            }
            5 -> {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(true)
            }
            6 -> {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                binding.refreshLayout.setEnableLoadMore(false)
            }
            7 -> {
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.setEnableLoadMore(true)
            }
            else -> {
                binding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }

    private fun refreshTravelTip() {
        // Invalid home travel info hides the tip for every tab type.
        if (!SFCHomeInfoManager.getHomeTravelInfo().isTravelInfoValid()) {
            binding.travelTipView.visibility = View.GONE
            return
        }
        when (tabItem?.type) {
            2 -> {
                val template = SFCHomeInfoManager.getTravelTemplate()
                // Tab type 2 prefers the destination name and falls back to the start name; if both
                // are empty, the name of the city_select filter item is shown instead.
                val matchId = if (StringUtil.isEmpty(viewModel.getDestAddress()?.name)) {
                    viewModel.getStartAddress()?.name
                } else {
                    viewModel.getDestAddress()?.name
                }
                // Holds the name of the first filter item of that type, used as fallback text when
                // no address name is set.
                val stringResId = tabItem?.selectModelItems?.firstOrNull { it.type == "city_select" }?.name
                val prefixSuffixTip = getTravelHighlightTemplateTip(template, if (StringUtil.isEmpty(matchId)) stringResId ?: "" else matchId)
                if (StringUtil.isEmpty(prefixSuffixTip)) {
                    binding.travelTipView.visibility = View.GONE
                } else {
                    binding.travelTipView.visibility = View.VISIBLE
                    binding.travelTipView.text =
                        StringUtil.highlight(prefixSuffixTip, ResourceUtils.getColor(R.color.primary_color))
                }
            }
            1 -> {
                val template = SFCHomeInfoManager.getTravelTemplate()
                // Tab type 1 uses the popular address name, or the popular_select filter item's name
                // when that name is empty.
                val matchId = viewModel.getPopularAddress()?.name
                val stringResId = tabItem?.selectModelItems?.firstOrNull { it.type == "popular_select" }?.name
                // Unlike tab type 2, a null fallback is passed on; the helper then returns null
                // and the tip is hidden.
                val prefixSuffixTip = getTravelHighlightTemplateTip(template, if (StringUtil.isEmpty(matchId)) stringResId else matchId)
                if (StringUtil.isEmpty(prefixSuffixTip)) {
                    binding.travelTipView.visibility = View.GONE
                } else {
                    binding.travelTipView.visibility = View.VISIBLE
                    binding.travelTipView.text =
                        StringUtil.highlight(prefixSuffixTip, ResourceUtils.getColor(R.color.primary_color))
                }
            }
            else -> {
                binding.travelTipView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns null when the template or match text is empty. Otherwise the prefix is formatted
     * with the template wrapped in braces and the suffix with the bare match text, and the two are
     * joined; an empty part gives null.
     */
    private fun getTravelHighlightTemplateTip(template: String?, matchText: String?): String? {
        if (StringUtil.isEmpty(template) || StringUtil.isEmpty(matchText)) {
            return null
        }
        val prefix = SFCHomeInfoManager.getHomeTravelInfo().getTravelPrefix() ?: ""
        val suffix = SFCHomeInfoManager.getHomeTravelInfo().getTravelSuffix() ?: ""
        val prefixTip = StringFormatUtils.format(prefix, "{$template}")
        val suffixTip = StringFormatUtils.format(suffix, matchText)
        if (StringUtil.isEmpty(prefixTip) || StringUtil.isEmpty(suffixTip)) {
            return null
        } else {
            return prefixTip + suffixTip
        }
    }

    /**
     * Delivered on the main thread because it changes view visibility; the subscription lives from
     * onCreateView to onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeTopEventChanged(event: TopEvent) {
        isPlaceTop = event.isTop()
        updateRefreshBtnVisible()
    }

    private fun updateRefreshBtnVisible() {
        // Visible only when the top flag is set and the view model reports no load in progress.
        binding.refreshButton.visibility = if (isPlaceTop && !viewModel.isLoading()) View.VISIBLE else View.GONE
    }

    override fun getOwnerContainer(): Fragment {
        return this
    }

    override fun addObserver(observer: IContainerObserver) {
        // Observers are held by containerInstance, which also gets every activity result of this
        // fragment.
        containerInstance.addObserver(observer)
    }

    override fun removeObserver(observer: IContainerObserver) {
        containerInstance.removeObserver(observer)
    }

    override fun onCurrentAddressChanged(address: RpcPoi?) {
        // A changed current address only redraws the tip; the list is not reloaded.
        refreshTravelTip()
    }

}

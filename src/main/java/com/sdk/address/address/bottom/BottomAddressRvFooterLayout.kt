/*
 * Vertical footer for the address list with three rows: a map-select entrance, an add-new-address
 * footer and a wrong-report blank, each shown or hidden by its own setter. Both constructors
 * inflate and bind the rows, so the setters work any time after construction. Call init before
 * setAddNewAddressEnable(true), because that call passes the stored PoiSelectParam to the footer;
 * without init it passes null.
 */
package com.sdk.address.address.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.address.waypointV6.widget.AddNewAddressFooter
import com.sdk.poibase.PoiSelectParam

class BottomAddressRvFooterLayout : LinearLayout{
    companion object {
        private const val TAG = "BottomAddressRvFooterLayout"
    }

    private lateinit var mapSelectEntranceView: ViewGroup

    private lateinit var mAddNewAddressFooter: AddNewAddressFooter

    private lateinit var wrongReportBlank : View

    /**
     * Kept only to hand to the add-new-address footer when it is enabled; null until init is
     * called.
     */
    private var poiSelectParam: PoiSelectParam<*, *>? = null

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    /**
     * Inflates into this layout and binds the three footer views; every setter relies on these
     * lateinit fields being set here. The layout is a merge, so the rows are stacked here.
     */
    private fun initView() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.poi_one_address_address_rv_footer_view, this)
        mapSelectEntranceView = findViewById(R.id.poi_one_address_rv_footer_map_select_entrance)
        mAddNewAddressFooter = findViewById(R.id.poi_one_address_rv_footer_new_address)
        wrongReportBlank = findViewById(R.id.poi_one_address_rv_footer_wrong_report_blank)
    }

    fun init(param: PoiSelectParam<*, *>?){
        this.poiSelectParam = param
    }

    /**
     * GONE rather than INVISIBLE, so a disabled row takes no space in the footer.
     */
    fun setMapEntranceViewEnable(enable: Boolean){
        if(enable){
            mapSelectEntranceView.visibility = View.VISIBLE
        }else{
            mapSelectEntranceView.visibility = View.GONE
        }
    }
    fun setMapEntranceViewClickListener(listener: OnClickListener){
        mapSelectEntranceView.setOnClickListener(listener)
    }

    /**
     * Registers the footer with the expose helper when shown and removes it when hidden.
     */
    fun setAddNewAddressEnable(enable: Boolean, helper: NestScrollViewExposeHelper, searchId: String = ""){
        // Param and search id are pushed on each enable, so a later init call only takes effect on
        // the next enable.
        if(enable){
            mAddNewAddressFooter.visibility = View.VISIBLE
            mAddNewAddressFooter.setPoiParam(poiSelectParam)
            mAddNewAddressFooter.setSearchId(searchId)
            helper.registListener(mAddNewAddressFooter)
        }else{
            mAddNewAddressFooter.visibility = View.GONE
            // Unregistering means the helper no longer holds the hidden footer.
            helper.unregistListener(mAddNewAddressFooter)
        }
    }

    /**
     * As with the other rows, hiding uses GONE so the blank leaves no gap.
     */
    fun setWrongReportBlankEnable(enable: Boolean){
        if(enable){
            wrongReportBlank.visibility = View.VISIBLE
        }else{
            wrongReportBlank.visibility = View.GONE
        }
    }
}

/*
 * A footer view that inflates its own layout when built and listens for clicks on its add-new
 * title. Both click handling and exposure tracking read the poi param and search id. Call
 * setPoiParam and setSearchId first, or these events are tracked with null values.
 */
package com.sdk.address.waypointV6.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.keyreport.ReportEntry
import com.sdk.address.R
import com.sdk.address.address.AddressTrack
import com.sdk.address.report.AddressReportUtil
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.poibase.PoiSelectParam

/**
 * Also acts as an expose listener and hands itself to it as the exposed view.
 */
class AddNewAddressFooter :FrameLayout ,View.OnClickListener, NestScrollViewExposeHelper.OnExposeListener{

    private var searchId:String? = null
    private var poiSelectParam: PoiSelectParam<*, *>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView(){
        LayoutInflater.from(context).inflate(R.layout.layout_footer_add_new_address,this)
        findViewById<View>(R.id.report_add_new_title).setOnClickListener(this)
    }

    fun setPoiParam(poiParam: PoiSelectParam<*, *>?){
        this.poiSelectParam = poiParam
    }
    fun setSearchId(searchId:String){
        this.searchId = searchId
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.report_add_new_title -> {
                // 埋点
                val map = HashMap<String, Any>()
                val userId = poiSelectParam?.getUserInfoCallback?.userId

                // An absent user id is put in the report map as an empty string rather than left
                // out.
                map["userid"] = userId ?: ""
                map["location_type"] = "1"
                map["entrance_type"] = "1"
                val context = context
                // The detail-page report goes out only when the view's context is an Activity, but
                // the click is tracked in every case.
                if (context is Activity) {
                    AddressReportUtil.report(context, poiSelectParam,
                        ReportEntry.DetailPageType.TYPE_ADD_NEW, null, map)
                }

                AddressTrack.trackClick(poiSelectParam?.getUserInfoCallback?.userId,searchId,1,1)
            }
        }

    }

    /**
     * Tracks exposure with the same user id, search id and type values as the click.
     */
    override fun onExposed() {
        AddressTrack.trackExposure(poiSelectParam?.getUserInfoCallback?.userId,searchId,1,1)
    }

    override val view: View
        get() = this
}

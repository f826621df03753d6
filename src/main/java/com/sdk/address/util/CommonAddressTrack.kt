/*
 * Sends analytics events for the common-address settings page. Each companion function builds a
 * new map, fills it from its arguments and hands it with a fixed event name to the tracking SDK's
 * trackEvent. The home and company click events send an empty map. The string constants are the
 * values callers pass as businessLine and functionName.
 */
package com.sdk.address.util

import com.didichuxing.omega.sdk.init.OmegaSDK

class CommonAddressTrack {
    companion object {
        //事件：常用地址设置页--页面切换
        fun kf_address_pg_sw(is_home : String, is_company: String) {
            val params : MutableMap<String?, Any?> =HashMap()
            params["is_home"] = is_home
            params["is_company"] = is_company
            OmegaSDK.trackEvent("kf_address_pg_sw", params)
        }
        //事件：常用地址设置页--家的点击量
        fun kf_address_home_ck(){
            val params : MutableMap<String?, Any?> =HashMap()
            OmegaSDK.trackEvent("kf_address_home_ck", params)
        }
        //事件：常用地址设置页--公司的点击量
        fun kf_address_company_ck(){
            val params : MutableMap<String?, Any?> =HashMap()
            OmegaSDK.trackEvent("kf_address_company_ck", params)
        }

        //事件：常用地址设置页--业务方设置点击量
        fun kf_address_setting_item_ck(businessLine : String, functionName: String, result: Int) {
            val params : MutableMap<String?, Any?> =HashMap()
            params["business_line"] = businessLine
            params["function_name"] = functionName
            // result is stored as an Int, not a String, which is why the map's values are typed
            // Any?.
            params["result"] = result
            OmegaSDK.trackEvent("kf_address_setting_item_ck", params)
        }

        val BUSINESS_LINE_WYC = "wyc"
        val BUSINESS_LINE_KF = "kf"
        val FUNCTION_NAME_SAVE_ADDRESS = "save_address" //保存对应业务的常用地址
        val FUNCTION_NAME_COMMUTE_MSG = "commute_msg" //通勤时间提醒
    }
}

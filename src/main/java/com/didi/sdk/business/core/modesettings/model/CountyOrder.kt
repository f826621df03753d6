/*
 * Holds the county-region setting parsed by Gson from setting_items JSON and turns it into display
 * text, bridge JSON and a submit value. Every helper walks settingItems, countyRegion, countyInfo,
 * chooseCountyInfo with safe calls, so a missing level yields null or an empty string.
 * updateCountyInfoByH5 replaces chooseCountyInfo, and later description, callback and submit calls
 * read the new value.
 */
package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.getString
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CountyOrder(
        @SerializedName("setting_items") val settingItems: SettingItems?
) : Serializable {

    class SettingItems(
            @SerializedName("county_region") val countyRegion: CountyRegion?
    ) : Serializable

    class CountyRegion(
            @SerializedName("open_button_desc") val openButtonDesc: String?,
            @SerializedName("open_recommend_icon") val openRecommendIcon: String?,
            @SerializedName("county_info") val countyInfo: CountyInfo?
    ) : Switch(), Serializable {

        /**
         * Uses the server text when non-empty, else a resource string, and fills its placeholder
         * with the market county's description, or with an empty string when that is absent.
         */
        fun getOpenButtonDescResult(): String? {
            var openButtonDesc: String? = if (!StringUtil.isEmpty(this.openButtonDesc))
                this.openButtonDesc else getString(R.string.hh_modesettings_open_button_desc)
            val countyName = countyInfo?.chooseCountyInfo?.marketCountyInfo?.countyDesc ?: ""
            return if (openButtonDesc != null) String.format(openButtonDesc, countyName) else null
        }
    }

    class CountyInfo(
            @SerializedName("link") val link: String?,
            @SerializedName("choose_county_desc") var chooseCountyDesc: String?,
            @SerializedName("choose_county_info") var chooseCountyInfo: ChooseCountyInfo?
    ) : Serializable {

        fun getChooseCountyDescResult(): String {
            val desc = if (chooseCountyDesc != null && !StringUtil.isEmpty(chooseCountyDesc)) {
                chooseCountyDesc
            } else {
                getString(R.string.hh_modesettings_selected_county_desc)
            }
            // Example: names "A", "" and "B" join to "A、B" because blank names are dropped; with
            // no named county the method returns an empty string, not the unfilled template.
            val selectValues = chooseCountyInfo?.getSelectValues()
            return if (!StringUtil.isEmpty(selectValues)) String.format(desc!!, selectValues) else ""
        }
    }

    class ChooseCountyInfo(
            @SerializedName("market_county_info") val marketCountyInfo: CountyModel?,
            @SerializedName("county_region_list") val countyRegionList: ArrayList<CountyModel>?
    ) : Serializable {

        fun getSelectValues(): String? {
            return countyRegionList?.filter { !StringUtil.isEmpty(it.countyDesc) }?.joinToString("、") { it.countyDesc.toString() }
        }

    }

    class CountyModel(
            @SerializedName("county_id") val countyId: String?,
            @SerializedName("county_desc") val countyDesc: String?
    ) : Serializable

    /**
     * H5 -> Native bridge
     */
    fun updateCountyInfoByH5(countyInfoJson: String?) {
        if (countyInfoJson == null || StringUtil.isEmpty(countyInfoJson)) {
            return
        }
        // Only a non-null chooseCountyInfo in the payload replaces the current selection; an
        // absent one leaves the old selection in place.
        Gson().fromJson(countyInfoJson, CountyH5BridgeInfo::class.java)?.run {
            this.chooseCountyInfo?.let {
                settingItems?.countyRegion?.countyInfo?.chooseCountyInfo = it
            }
        }
    }

    /**
     * Native -> H5 bridge
     */
    fun getH5CallbackCountyInfoJson(): String? {
        return try {
            // Wrapping in CountyH5BridgeInfo gives the shape that updateCountyInfoByH5 parses; a
            // serialization failure yields an empty string.
            return Gson().toJson(CountyH5BridgeInfo(settingItems?.countyRegion?.countyInfo?.chooseCountyInfo))
        } catch (e : Exception) {
            ""
        }
    }

    /**
     * 获取最终提交的市选信息
     */
    fun getSubmitSelectCountyValues(): String {

        // Only an explicit false returns early; a null isOpen falls through to the selection
        // check.
        if (settingItems?.countyRegion?.isOpen == false) {
            return ""
        }

        val chooseCountyInfo = settingItems?.countyRegion?.countyInfo?.chooseCountyInfo
        if (chooseCountyInfo != null) {
            return try {
                // Submits the market county and region list as JSON.
                Gson().toJson(chooseCountyInfo)
            } catch (e : Exception) {
                ""
            }
        }
        return ""
    }
}

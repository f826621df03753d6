package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The home index (api dIndex): the sections of the home list; a section the server leaves out is null. */
class HomeDIndexResponse : BaseNetResponse() {
    /**
     * Null when the server sends no data; the home list then keeps its rows.
     */
    var data: Data? = null

    /**
     * Every parameter has a default, so Kotlin provides a no-arg constructor and omitted JSON
     * fields keep these defaults.
     */
    class Data(
        val header: HomePageInfo.HeaderInfo? = null,
        @SerializedName("jin_gang") val jinGang: HomePageInfo.JinGangInfo? = null,
        @SerializedName("growth_center") val growthCenter: GrowthCenter? = null,
        @SerializedName("reward_head") val rewardHead: HomeRewardInfo.Data.Head? = null,
        @SerializedName("serv_info") val servInfo: HomePageInfo.ServInfo? = null
    ) {
        /** The growth centre: its title, the driver's level progress and the banner a tap opens. */
        class GrowthCenter(
            val title: String? = null,
            @SerializedName("growth_level_info") val growthLevelInfo: GrowthLevelInfo? = null,
            val banner: HomeRewardInfo.Data.Banner? = null
        ) {
            class GrowthLevelInfo(@SerializedName("growth_level_progress") val growthLevelProgress: GrowthLevelProgress? = null) {
                /**
                 * currentStage is -1 and growthLevels is null when the server omits them.
                 */
                class GrowthLevelProgress(
                    @SerializedName("current_stage") val currentStage: Int = -1,
                    @SerializedName("growth_levels") val growthLevels: List<GrowthLevel>? = null
                ) {
                    /**
                     * levelName is "" when omitted.
                     */
                    class GrowthLevel(@SerializedName("level_name") val levelName: String = "")
                }
            }
        }
    }
}

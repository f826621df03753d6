package com.didi.sdk.business.core.home.model

/** The home index: here, the growth centre's level names. */
class HomeDIndexResponse {
    class Data {
        class GrowthCenter {
            class GrowthLevelInfo {
                class GrowthLevelProgress {
                    class GrowthLevel(val levelName: String = "")
                }
            }
        }
    }
}

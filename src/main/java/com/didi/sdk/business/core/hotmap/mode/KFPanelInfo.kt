package com.didi.sdk.business.core.hotmap.mode

/** The hot-map panel's data. */
class KFPanelInfo {
    /** One row of the panel list: its row type and payload. */
    interface IMultiItemType {
        val itemType: Int
        val data: Any?
    }
}

/*
 * Collects dispatch-message fields into a map and reports them as the "hh_receive_msg_sw" event
 * through EventTracker.
 */
package com.didi.sdk.business.core.dispatch.twohundredeighteenefbwtrode

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.tools.utils.StringUtil

object DispatchOmegaUtil {

    fun reportDispatch(driverDispatchId: String?, dispatchOrderStatus: Int?, isFilter: Int,
                       dispatchOrderId: String?, orderPageStatus: Int?) {
        val params = HashMap<String, Any?>()
        params["dispatch_id"] = driverDispatchId
        params["dispatch_status"] = dispatchOrderStatus
        params["is_filter"] = isFilter
        // The two current-dispatch keys are added only when present, while dispatch_id and
        // dispatch_status are always put, even as null values.
        if (!StringUtil.isEmpty(dispatchOrderId)) {
            params["current_dispatch_id"] = dispatchOrderId
        }
        if (orderPageStatus != null) {
            params["current_dispatch_status"] = orderPageStatus
        }
        EventTracker.getInstance().trackEvent("hh_receive_msg_sw", params)
    }
}

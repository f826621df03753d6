package com.peltelin.driver.order_serving.modifydeparture

import android.content.Intent
import com.didi.sdk.business.api.serving.common.ServingKeys
import com.peltelin.driver.app.DriverApp
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureMsg

/** Tells the serving page that the passenger moved the departure, so it redraws the route. */
object ModifyDepartureHelper {

    @JvmStatic
    fun handleModifyDeparture(msg: ModifyDepartureMsg?) {
        // A null message or oid sends nothing.
        val oid = msg?.oid ?: return
        val app = DriverApp.getInstance()
        // setPackage keeps the broadcast inside this app's package.
        app.sendBroadcast(
            Intent(ServingKeys.Extras.ActionNames.ACTION_ORDER_CHANGE_ROUTE)
                .setPackage(app.packageName)
                .putExtra(ServingKeys.Extras.Params.ORDER_OID, oid)
        )
    }
}

package com.peltelin.driver.order_serving.push

/** A push asking to show a dialog for the orders in [orderId] (comma-separated); [json] is the dialog's model. */
class CommonDialogDmcResultMsg(
    val orderId: String = "",
    val type: Int = 0,
    val json: String? = null
)

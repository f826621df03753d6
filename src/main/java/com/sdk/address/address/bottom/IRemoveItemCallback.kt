/*
 * Asks the implementer to remove an address item; the RpcPoi may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

interface IRemoveItemCallback {
    fun removeItem(address: RpcPoi?)
}

/*
 * Listener contract that is handed an updated unread count.
 */
package com.didi.sdk.business.api.callbacks

interface OnTravelIMListener {
    fun onUnreadCountChanged(count: Int)
}

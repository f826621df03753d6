/*
 * Wraps a platform geolocation permission callback so that the caller's decision reaches it
 * through IGeolocationPermissionsCallback.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.GeolocationPermissions
import com.didi.onehybrid.api.wrapper.IGeolocationPermissionsCallback

class GeolocationPermissionsCallbackImpl(val origin: GeolocationPermissions.Callback?) :
    IGeolocationPermissionsCallback {
    /**
     * The parameter shadows the property, so this.origin selects the wrapped callback.
     */
    override fun invoke(origin: String?, allow: Boolean, retain: Boolean) {
        this.origin?.invoke(origin, allow, retain)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

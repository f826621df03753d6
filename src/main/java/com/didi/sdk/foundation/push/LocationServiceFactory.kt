/*
 * Returns LocationService.instance() as is; callers receive null when it yields none.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

object LocationServiceFactory {

    fun getLocationService(): LocationService? {
        return LocationService.instance()
    }
}

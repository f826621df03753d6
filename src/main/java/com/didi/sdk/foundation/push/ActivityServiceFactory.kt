/*
 * Returns whatever ActivityService.instance() gives, null included, through a single accessor
 * object.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

object ActivityServiceFactory {
    fun getActivityService(): ActivityService? {
        return ActivityService.instance()
    }
}

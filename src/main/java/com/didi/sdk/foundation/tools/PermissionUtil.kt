package com.didi.sdk.foundation.tools

import android.provider.Settings
import com.didi.sdk.business.api.ContextProvider

/** Whether the app may show its calling card over other apps, as a security call needs. */
object PermissionUtil {

    /**
     * The user can change this grant at any time, so check it before each use.
     */
    @JvmStatic
    fun hasPermission(): Boolean = Settings.canDrawOverlays(ContextProvider.getInstance().appContext)
}

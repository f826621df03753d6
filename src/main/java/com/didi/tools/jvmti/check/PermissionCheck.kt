/*
 * Gates a feature on the device and its configuration: versionCheck requires the running API level
 * to fall within an inclusive range and the wanted ABI to be supported, and permissionCheck also
 * requires the global toggle and an app identifier absent from the deny list.
 */
package com.didi.tools.jvmti.check

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.config.toggle.getDenyList
import com.didi.tools.jvmti.config.toggle.isEnabled
import com.didichuxing.security.safecollector.DeviceInfo

fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    val curSdk = Build.VERSION.SDK_INT
    // Both bounds are inclusive; for example, minSdk 21 and maxSdk 30 pass on API 21 and 30 and
    // fail on 31.
    if (minSdk > curSdk || maxSdk < curSdk) {
        return false
    }

    return getSupportedAbis().contains(requireAbi)
}

fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    val versionPass = versionCheck(minSdk, maxSdk, requireAbi);
    if (!versionPass) {
        return false
    }
    if (!isEnabled()) {
        return false
    }

    val denyList = getDenyList()
    if (denyList.contains(DeviceInfo.getAppIdentifier(context))) {
        return false;
    }

    return true
}

fun getSupportedAbis(): Array<String> {
    if (Build.VERSION.SDK_INT >= 21 && Build.SUPPORTED_ABIS.isNotEmpty()) {
        return Build.SUPPORTED_ABIS
    }

    if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        return arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    }

    return arrayOf(Build.CPU_ABI)
}

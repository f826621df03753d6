/*
 * Builds tracking objects and extra-field maps for the offline package SDK. track wraps a
 * TrackItem that carries a fixed SDK name and version, plus any non-empty module fields, in a
 * PTracker. getExtraMap and the two engine helpers add the environment value read from the
 * PkgDownloadManager singleton, so that manager must be usable before any of them is called.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackItem
import com.didichuxing.pkg.download.core.PkgDownloadManager
import java.util.HashMap

object TrackReporter {
    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val trackItem = TrackItem()
        trackItem.sdkName = "Offline"
        trackItem.sdkVersion = "1.9.4"
        // Null or empty arguments are skipped, so those fields keep whatever default TrackItem
        // holds.
        if (!TextUtils.isEmpty(moduleName)) {
            trackItem.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            trackItem.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            trackItem.resource = resource
        }

        return PTracker(trackItem)
    }

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The isEmpty check has already ruled out null, so the !! cannot throw here.
            map["o_pkgtype"] = pkgType!!
        }
        map["o_xenv"] = PkgDownloadManager.instance.xenv

        return map
    }

    /**
     * Unlike getExtraMap, the start and end helpers send only o_xenv and never a package type.
     */
    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val map = HashMap<String, Any>()
        map["o_xenv"] = PkgDownloadManager.instance.xenv
        track.trackCommonEngineStart(indicator, map)
    }

    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator,
                                  success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        val map = HashMap<String, Any>()
        map["o_xenv"] = PkgDownloadManager.instance.xenv
        track.trackCommonEngineEnd(indicator, success, errorMsg, errorCode, map)
    }
}

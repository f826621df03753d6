/*
 * Reports a download status event with resource type, version and status, and sends nothing while
 * SpeechResConfig.enableTrack() returns false.
 */
package com.didi.speech.res.twohundredeighteenefbwtrode

import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.support.SpeechTrackUtil

object SpeechResTrack {

    fun trackDownloadStatus(resType: String, version: Int, downloadStatus: Int) {
        // The flag is read on every call rather than cached.
        if (!SpeechResConfig.enableTrack()) return
        val params = HashMap<String, Any>()
        params["res_type"] = resType
        params["res_version"] = version
        params["download_status"] = downloadStatus
        SpeechTrackUtil.trackEvent(SpeechTrackEvents.TECH_SPEECH_RES_DOWNLOAD_STATUS, params)
    }

}

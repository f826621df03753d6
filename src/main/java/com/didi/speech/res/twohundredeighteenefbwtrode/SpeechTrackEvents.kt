/*
 * Holds the event name that SpeechResTrack sends when reporting download status.
 */
package com.didi.speech.res.twohundredeighteenefbwtrode

object SpeechTrackEvents {
    const val TECH_SPEECH_RES_DOWNLOAD_STATUS = "tech_speech_res_download_status"
}

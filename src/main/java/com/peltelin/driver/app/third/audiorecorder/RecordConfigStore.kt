package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.business.api.ToggleListenerBuilder
import org.json.JSONObject

/** Loads the recorder config from the toggle service: its "global" and "extra" params (JSON objects) are the settings. */
object RecordConfigStore {
    private const val TOGGLE_NAME = "hhdriver_audio_record_config"

    fun loadData(callback: LoadRecordConfigCallback) {
        val params = ToggleListenerBuilder.getInstance().getToggle(TOGGLE_NAME).getParams()
        // Both maps come from the same toggle read.
        callback.onSucceed(AudioRecorderInitHelper.BizAudioRecordConfig(settings(params, "global"), settings(params, "extra")))
    }

    private fun settings(params: ToggleApi.Params, key: String): Map<String, Any?> {
        // A missing key gives "{}", an empty map. A value that isn't a JSON object throws
        // JSONException out of loadData.
        val json = JSONObject(params.getValue(key, "{}"))
        // Values are kept as opt returns them: nested objects and arrays as JSONObject or
        // JSONArray, JSON null as JSONObject.NULL.
        return json.keys().asSequence().associateWith { json.opt(it) }
    }
}

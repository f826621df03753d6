package com.peltelin.driver.app.third.audiorecorder

/** Loads the recorder config and hands it to the caller. */
object RecordConfigStore {

    fun loadData(callback: LoadRecordConfigCallback) {
        callback.onSucceed(AudioRecorderInitHelper.BizAudioRecordConfig())
    }
}

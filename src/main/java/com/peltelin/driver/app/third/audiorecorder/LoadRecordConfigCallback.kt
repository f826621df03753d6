package com.peltelin.driver.app.third.audiorecorder

/** Told when [RecordConfigStore] has loaded the recorder config. */
interface LoadRecordConfigCallback {
    /**
     * This is the only outcome: loadData calls it synchronously, on the caller's thread.
     */
    fun onSucceed(recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig)
}

/*
 * Declares the task lifecycle: init returns a RecognizeTask, which can be released or cancelled.
 */
package com.peltelin.driver.order_serving.voiceassistant.twohundredeighteengacvvv

interface RecognizeTask {
    fun release()

    fun init(): RecognizeTask

    fun cancelRecognizeTask(needCallback: Boolean)
}

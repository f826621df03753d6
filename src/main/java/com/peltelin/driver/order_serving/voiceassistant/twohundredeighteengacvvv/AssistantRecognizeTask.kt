/*
 * Extends RecognizeTask with startAsr, whose list argument and its entries may both be null.
 */
package com.peltelin.driver.order_serving.voiceassistant.twohundredeighteengacvvv

interface AssistantRecognizeTask : RecognizeTask {
    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}

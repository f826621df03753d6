package com.peltelin.driver.order_serving.voiceassistant.twohundredeighteengacvvv

/**
 * 音频数据源，负责采集到的待识别音频数据采集后的清洗、转换，并以pcm 16k 单声道的形式抛出给外部接收
 */
interface VoiceDataSource {
    /**
     * 启动音频采集
     */
    fun start()

    /**
     * 拉取pcm 16k 的语音数据
     */
    fun fetchPcm16kVoiceFrame(): ByteArray?

    /**
     * 停止音频采集
     */
    fun stop()
}

/*
 * Holds a replaceable fallback for the resource list JSON, read by
 * SpeechResConfig.getDownloadResList.
 */
package com.didi.speech.res.config

//资源下载相关配置
object SpeechResDefaultConfig {

    private const val DEFAULT_RES_LIST = ""

    var defaultResListConfig = DEFAULT_RES_LIST
}

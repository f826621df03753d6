package com.didi.sdk.foundation.push.thirdparty

/**
 * 引擎层通过此回调，将第三方推送的消息发给外部
 */
@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
interface ThirdPartyPushListener {
    /**
     * 接收到推送消息的时机
     *
     * @param msgJsonStr 消息的json字符串
     * @return 外部已处理返回true，否则展示默认标题和内容
     */
    fun onReceived(msgJsonStr: String): Boolean

    /**
     * 点击消息通知的时机
     *
     * @param msgJsonStr 消息的json字符串
     */
    fun onClick(msgJsonStr: String)
}

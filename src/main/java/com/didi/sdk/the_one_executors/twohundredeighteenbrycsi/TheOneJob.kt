package com.didi.sdk.the_one_executors.twohundredeighteenbrycsi

/**
 * 自定义Runnable
 */
interface TheOneJob : Runnable {
}

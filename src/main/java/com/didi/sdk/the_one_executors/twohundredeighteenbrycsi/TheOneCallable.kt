package com.didi.sdk.the_one_executors.twohundredeighteenbrycsi

import java.util.concurrent.Callable

/**
 * 自定义callable
 */
interface TheOneCallable<T> : Callable<T>

package com.didi.drn.exception

/**
 * 不可恢复的异常
 */
open class DRNFatalException(msg: String) : DRNException(msg)

package com.didi.drn.exception

/**
 * 业务逻辑超过指定时间
 */
class DRNTimeOutException(msg: String) : DRNFatalException(msg)

package com.didi.drn.exception

/**
 * 数据或者业务逻辑异常
 */
class DRNSoftException(msg: String) : DRNException(msg)

package com.didi.drn.exception

/** Base of the DRN errors. */
open class DRNException(msg: String) : Exception(msg)

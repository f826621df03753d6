package com.didi.drn.business.delegate

/** The outcome of loading a page's bundle. */
class LoadResult(val success: Boolean, val message: String?)

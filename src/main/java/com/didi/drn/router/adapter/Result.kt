package com.didi.drn.router.adapter

/** The outcome of a DRN route. */
class Result(val code: Int, val message: String? = null)

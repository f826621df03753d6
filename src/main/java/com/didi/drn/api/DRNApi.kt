package com.didi.drn.api

import org.json.JSONObject

/** Sends messages between a DRN container and its page. */
interface DRNMessenger

/** Answers a JS call; the result goes back to JS, or later through [DRNFunctionCallback]. */
interface DRNFunction {
    /**
     * Both param and the returned object may be null.
     */
    fun invoke(param: JSONObject?, callback: DRNFunctionCallback): JSONObject?
}

/** Takes a later answer of a [DRNFunction]. */
interface DRNFunctionCallback {
    /**
     * The result may be null.
     */
    fun onResult(result: JSONObject?)
}

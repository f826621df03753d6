/*
 * Wraps Android Log using a tag prefix and a debug flag that this singleton holds; verbose, debug
 * and info output is dropped until setDebug(true).
 */
package com.didi.speech.res.support

import android.util.Log

object SpeechResLog {

    /**
     * Prepended to every tag; empty until setTagPrefix runs, so tags stay unprefixed by default.
     */
    private var TAG_PREFIX = ""
    private const val DEFAULT_TAG = "SpeechRes"

    private var isDebug = false

    fun setTagPrefix(tagPrefix: String) {
        TAG_PREFIX = tagPrefix
    }

    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun v(tag: String, msg: String?) {
        if (!isDebug) return
        // With debug on, a null msg throws here, as in every overload except the three-argument e,
        // which passes msg through unchecked.
        Log.v(TAG_PREFIX + tag, msg!!)
    }

    fun d(tag: String, msg: String?) {
        if (!isDebug) return
        Log.d(TAG_PREFIX + tag, msg!!)
    }

    fun d(msg: String?) {
        if (!isDebug) return
        Log.d(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }

    fun i(tag: String, msg: String?) {
        if (!isDebug) return
        Log.i(TAG_PREFIX + tag, msg!!)
    }

    // Warnings and errors are logged regardless of the debug flag
    fun w(tag: String, msg: String?) {
        Log.w(TAG_PREFIX + tag, msg!!)
    }

    fun e(msg: String?) {
        Log.e(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }

    fun e(tag: String, msg: String?) {
        Log.e(TAG_PREFIX + tag, msg!!)
    }

    fun e(tag: String, msg: String?, t: Throwable?) {
        Log.e(TAG_PREFIX+tag, msg, t)
    }

    /**
     * These four are shorthand aliases: enable sets the flag, and the others log under
     * DEFAULT_TAG.
     */
    fun enable(enable: Boolean) = setDebug(enable)

    fun log(msg: String?) = d(msg)

    fun info(msg: String?) = i(DEFAULT_TAG, msg)

    fun error(msg: String?) = e(msg)
}

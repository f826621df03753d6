/*
 * Contract for sending a named event with its attribute map.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key : String, info : Map<String, Any>)
}

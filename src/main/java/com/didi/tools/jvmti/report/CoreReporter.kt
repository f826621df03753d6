/*
 * Sends events to the analytics SDK, either under a key the caller chooses or, through the
 * one-argument overload, under one fixed event name; callers can use the public constants as keys
 * or values.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {

    const val INFO = "info"
    const val ERROR = "error"
    const val DISABLE = "disable"
    const val ENABLE = "enable"
    const val JVMTI_STATE = "jvmti_state"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"

    private const val TECH_JVMTI_APM = "tech_jvmti_apm"

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    fun report(value : Map<String, Any>) {
        report(TECH_JVMTI_APM, value)
    }
}

/*
 * Answers ITrace queries by reading Apollo experiment toggles, and sends tracking events to Omega.
 * Each experiment getter starts from the caller's default and replaces it only when the toggle
 * exists and allow() is true.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

/**
 * 实验平台跟踪
 */
internal class DRNTraceImpl : ITrace {

    /**
     * 获取实验平台int类型的param
     * @param toggleKey 实验key
     * @param paramKey 实验param
     */
    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var intValue = defaultExperimentValue
        val apolloExperiment = Apollo.getToggle(toggleKey)
        // A missing or disallowed toggle keeps the default, so a default of 3 returns 3; otherwise
        // the experiment's param is read, using the same default as its own fallback.
        if (apolloExperiment != null && apolloExperiment.allow()) {
            intValue = apolloExperiment.experiment.getParam(paramKey, defaultExperimentValue)
        }
        return intValue
    }

    /**
     * 获取实验平台string类型的param
     * @param toggleKey 实验key
     * @param paramKey 实验param
     */
    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var stringValue = defaultExperimentValue
        val apolloExperiment = Apollo.getToggle(toggleKey)
        if (apolloExperiment != null && apolloExperiment.allow()) {
            stringValue = apolloExperiment.experiment.getParam(paramKey, defaultExperimentValue)
        }
        return stringValue
    }

    /**
     * 获取从实验平台获取boolean开关
     * @param key   实验key
     */
    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        // Uses the getToggle overload that takes the default and returns allow() directly, with no
        // null check.
        return Apollo.getToggle(key, defaultStatus).allow()
    }

    /**
     * 跟踪代码
     */
    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    override fun hitGroup(toggleKey: String): String {
        // The empty string is returned when the toggle is missing or not allowed, or when it has
        // no experiment.
        var hitGroup: String = ""
        val apolloExperiment = Apollo.getToggle(toggleKey)
        // Unlike the int and string getters, this also checks that experiment is non-null before
        // reading hitGroup.
        if (apolloExperiment != null && apolloExperiment.allow() && apolloExperiment.experiment != null) {
            hitGroup = apolloExperiment.experiment.hitGroup
        }
        return hitGroup
    }

}

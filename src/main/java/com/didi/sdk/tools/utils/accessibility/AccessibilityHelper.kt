/*
 * Removes the listed views from accessibility handling. Callers fill an AccessibilityConfig
 * through its Builder DSL, and configAccessibility then visits each view in disabledViews.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

object AccessibilityHelper {
    class AccessibilityConfig private constructor(
        val disabledViews: List<View>,
    ) {
        class Builder {
            var disabledViews: List<View> = emptyList()
            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }

        companion object {
            /**
             * The block runs on a fresh Builder, so any property it leaves unset keeps its
             * default. An unset disabledViews stays an empty list.
             */
            inline fun build(block: Builder.() -> Unit): AccessibilityConfig {
                return Builder().apply(block).build()
            }
        }
    }

    /**
     * can call config accessibility
     *
     *  AccessibilityHelper.configAccessibility(
     *  AccessibilityConfig.Companion.build {
     *             disabledViews = listOf(tvContent, tvLink)
     *         }
     *     )
     */
    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        // An empty list returns at once and leaves every view untouched.
        if (config.disabledViews.isEmpty()) return
        config.disabledViews.forEach { disabledViewAccessibility(it) }
    }

    private fun disabledViewAccessibility(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // This replaces any delegate the view already had, and each view gets its own new wrapper
        // instance.
        view.accessibilityDelegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())

    }
}

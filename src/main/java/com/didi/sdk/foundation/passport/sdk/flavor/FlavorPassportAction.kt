/*
 * Exposes one static entry point that passes a list of Law entries straight to the login config
 * API through setLaws.
 */
package com.didi.sdk.foundation.passport.sdk.flavor

import com.didi.unifylogin.api.ILoginConfigApi.Law
import com.didi.unifylogin.api.LoginApiFacade
import kotlin.jvm.JvmStatic

/**
 * Passport actions provided to the build flavor
 *
 */
class FlavorPassportAction {

    companion object {

        @JvmStatic
        fun refreshLawUrls(laws: List<Law>) {
            LoginApiFacade.getConfigApi().setLaws(laws)
        }
    }
}

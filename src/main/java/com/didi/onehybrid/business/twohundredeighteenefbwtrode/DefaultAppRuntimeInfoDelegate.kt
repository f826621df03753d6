/*
 * Shared AppRuntimeInfoDelegate that declares no members of its own. The private constructor
 * leaves INSTANCE as the only instance.
 */
package com.didi.onehybrid.business.twohundredeighteenefbwtrode

import com.didi.onehybrid.api.delegate.AppRuntimeInfoDelegate

class DefaultAppRuntimeInfoDelegate private constructor() : AppRuntimeInfoDelegate {

    companion object {
        /**
         * Lets Java callers read INSTANCE as a static member.
         */
        @JvmStatic
        val INSTANCE = DefaultAppRuntimeInfoDelegate()
    }

}

/*
 * Reports how a WebView render process ended by reading the wrapped platform detail.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.RenderProcessGoneDetail
import com.didi.onehybrid.api.wrapper.IRenderProcessGoneDetail

class RenderProcessGoneDetailImpl(val origin: RenderProcessGoneDetail?) : IRenderProcessGoneDetail {
    override fun didCrash(): Boolean {
        return origin?.didCrash() ?: false
    }

    /**
     * A null detail yields -1 here and false from didCrash.
     */
    override fun rendererPriorityAtExit(): Int {
        return origin?.rendererPriorityAtExit() ?: -1
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

}

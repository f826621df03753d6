package com.didi.sdk.business.core.home.component.widgets.banner

import com.didi.sdk.business.core.home.model.HomeCenterDialogModel

/** Shows a pushed home centre dialog on the shown home screen (its host); nothing without a model or a host. */
object HomeCenterDialogManager {
    /**
     * Set by the home fragment while its view exists. A push that arrives with no host is dropped,
     * not queued.
     */
    var host: ((HomeCenterDialogModel) -> Unit)? = null

    fun show(model: HomeCenterDialogModel?) {
        model ?: return
        host?.invoke(model)
    }
}

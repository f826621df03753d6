package com.didi.sdk.business.core.home.model

import com.didi.sdk.business.core.home.component.viewholder.header.JinGangCell

/** The home page's sections: header, icon grid and platform rules. */
class HomePageInfo {
    class HeaderInfo(val title: String? = null)
    class JinGangInfo(val items: List<JinGangCell>? = null)
    /**
     * Shown as the title followed by one rule per line.
     */
    class ServInfo(val title: String? = null, val rules: List<String>? = null)
}

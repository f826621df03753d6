/*
 * Exposes a static list of page names that holds only the home activity.
 */
package com.peltelin.driver.gray

class GrayWhitePages {

    companion object {
        // 首页
        private const val HOME_PAGE = "MainActivity"

        // 灰度白名单
        @JvmStatic
        val whitePages = listOf<String>(
            HOME_PAGE
        )
    }

}

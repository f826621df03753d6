/*
 * Gathers shared compile-time constants: log tags, parameter keys, a JavaScript metrics template,
 * cache limits, HTTP status strings and numeric flags. As const vals they are inlined into each
 * caller, so a changed value reaches callers only after they are recompiled.
 */
package com.didi.onehybrid.business

object HybridConstants {

    const val USER_AGENT_NAME = "FusionKit/2.0.0"
    const val NET_TAG = "net"
    const val WEB_PERFORMANCE_TAG = "tech_fusion_web_performace"
    const val WEB_DELEGATE_TAG = "webDelegate"
    const val WHITE_CHECKER_TAG = "whiteChecker"
    const val OFFLINE_TAG = "offline"
    const val WEB_ASSEMBLER_TAG = "webAssembler"
    const val CACHE_TAG = "cache"


    /**
     * PARAM_KEY and PARAM_ATTR_KEY hold different strings, so data written under one is not found
     * under the other.
     */
    const val PATH_KEY = "path"
    const val PARAM_KEY = "param_key"
    const val PARAM_VALUE_KEY = "param_value"
    const val PARAM_ATTR_KEY = "param"

    const val SOURCE_KEY = "fusion_source"


    //Fusion webview加载js模板
    const val METRICS_SCRIPT_TEMPLATE = ("javascript:(function () { \n                             " +
            "window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n " +
            "                              window.FKMetrics.behavior_id='%s'; \n                               " +
            "window.FKMetrics.launch_state='%s'; \n                               " +
            "window.FKMetrics.net_state='%s'; \n                               " +
            "window.FKMetrics.brand='%s'; \n                               " +
            "window.FKMetrics.async_load='%s'; \n                               " +
            "window.FKMetrics.login_state='%s'; \n                               " +
            "window.FKMetrics.prior_start_web='%s'; \n                              " +
            "})();")


    const val FROM_KEY = "from"

    //缓存
    const val FUSION_CACHE_DIR = "fusioncache"

    const val MAX_RETRY_COUNT = 5

    /**
     * HTTP header names match case-insensitively, so a received header may differ in case from
     * this literal.
     */
    const val CORS_ORIGIN_HEADER = "Access-Control-Allow-Origin"

    /**
     * String counterparts of the flag values, for comparing against textual settings rather than
     * the Int FLAG_ENABLED.
     */
    const val ENABLED_VALUE = "1"

    const val DISABLED_VALUE = "0"


    /**
     * Evaluates to 5 × 30 × 1,048,576 = 157,286,400; the product is computed in Int and fits below
     * Int.MAX_VALUE before toLong widens it.
     */
    const val MAX_CACHE_SIZE = (5 * 30 * 1024 * 1024).toLong()


    const val FLAG_ENABLED = 1

    const val LOG_LEVEL_WARN = 2

    /**
     * These codes are Strings, so they compare equal only to text codes, not to numeric status
     * values.
     */
    const val ERROR_CODE_BAD_REQUEST = "400"
    const val ERROR_CODE_UNAUTHORIZED = "401"
    const val ERROR_CODE_PAYMENT = "402"
    const val ERROR_CODE_FORBIDDEN = "403"

    const val MIN_SCALE = 0.0f;
    /**
     * 0.1f has no exact binary float form, so adding it repeatedly drifts slightly away from round
     * decimal values.
     */
    const val SCALE_STEP = 0.1f

    const val REQUEST_CODE_PICK = 10023

    const val THREAD_COUNT = 4

    const val TECH_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
    const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"


    //Fusion debug模式的key
    const val DEBUG_MONITOR_KEY = "webview_debug_monitor_enable"

    //Fusion离线包event名称
    const val OFFLINE_EVENT_NAME = "fusion_offline_event"

    //Fusion离线包事件类型
    const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"

    const val VERSION_CODE = 202206

    const val TRACE_ID_LENGTH = 11

    /**
     * ENTRY_COUNT equals the number of indices defined here, 0 and 1.
     */
    const val ENTRY_METADATA = 0
    const val ENTRY_BODY = 1
    const val ENTRY_COUNT = 2

    const val SOURCE_TYPE_HTTP = 1
    const val SOURCE_TYPE_DISK = 3

}

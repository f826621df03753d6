package com.didi.safety.onesdk.callback;

import org.json.JSONObject;

/**
 * <b>功能简述：</b>回调结果集
 * <p>
 * <b>功能详述：</b>
 * <ul>
 *  <li>回调结果集</li>
 * </ul>
 * </p>
 */

public interface ResultCallback {

    /**
     * 返回结果集  string
     * @param result
     */
    void onResult(String result);

    /**
     * 返回结果集 JSONObject
     * @param result
     */
    void onResult(JSONObject result);
}

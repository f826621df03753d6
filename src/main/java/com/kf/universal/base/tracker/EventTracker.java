/*
 * Reports an analytics event through the SDK's trackEvent. When pay parameters are currently held,
 * order fields taken from them are added to the event first.
 */
package com.kf.universal.base.tracker;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void track(String event) {
        track(event, null);
    }

    /**
     * 上报埋点
     *
     * @param event 事件id
     * @param props 扩展参数
     */
    public static void track(String event, Map<String, Object> props) {
        // When no pay parameters are held, props is sent unchanged, and it stays null if the
        // caller passed none.
        final UniversalPayParams params = PayParamsHolder.INSTANCE.getPayParams();
        if (params != null) {
            if (props == null) {
                props = new HashMap<>();
            }
            // These puts write into the caller's own map, so that map is changed and any caller
            // values under these keys are replaced.
            props.put(Constants.ParamKeys.BUSINESS_ID, params.bid);
            props.put(Constants.ParamKeys.ORDER_ID, params.oid);
            props.put(Constants.ParamKeys.ORDER_STATUS, params.orderStatus);
            props.put(Constants.ParamKeys.CARLEVEL, params.carLevel);
            // 预支付时来源固定为1
            props.put(Constants.ParamKeys.SOURCE, params.isPrepay ? 1 : params.source);
        }

        OmegaSDK.trackEvent(event, props);
    }

}

/*
 * Sends payment-signing analytics events through OmegaSDK. The two-argument trackEvent passes an
 * empty map to the three-argument one, which adds the user id and city id from CommonInfo before
 * sending. trackBindError instead maps a pay type to a bind-error event and sends only the error
 * message.
 */
package com.didi.payment.sign.twohundredeighteenbrycsi;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.common.CommonInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {
    public static void trackEvent(Context context, String key) {
        trackEvent(context, key, new HashMap<String, Object>());
    }

    /**
     * Writes passenger_id and city_id into the caller's own map, so the map must be non-null and
     * mutable, and any entries already under those keys are overwritten.
     */
    public static void trackEvent(Context context, String key, Map<String, Object> values) {
        Map<String, Object> info = CommonInfo.getCommonInfo(context);
        values.put(SignTrackingKeys.CommonKeys.passengerId, info.get("uid"));
        values.put(SignTrackingKeys.CommonKeys.cityId, info.get("city_id"));
        OmegaSDK.trackEvent(key, values);
    }

    public static void trackBindError(int payType, String errorMsg) {
        String signTracking = null;
        // 133 and 194 are both reported as WeChat bind errors, 134 as Alipay
        switch (payType) {
            case 133:
            case 194: {
                signTracking = SignTrackingKeys.EventNames.wechatBindError;
                break;
            }
            case 134: {
                signTracking = SignTrackingKeys.EventNames.alipayBindError;
                break;
            }
        }

        // Pay types other than 133, 134 and 194 leave the name null, so the event is dropped.
        if (!TextUtils.isEmpty(signTracking)) {
            Map<String, Object> values = new HashMap<>();
            values.put("errMsg", errorMsg);
            OmegaSDK.trackEvent(signTracking, "", values);
        }
    }
}

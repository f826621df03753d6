package com.didi.payment.base.common;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** The passenger and city the payment events are tracked for. */
public class CommonInfo {
    private static String uid;
    private static String cityId;

    public static void set(String passengerUid, String city) {
        uid = passengerUid;
        cityId = city;
    }

    public static Map<String, Object> getCommonInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        info.put("uid", uid);
        info.put("city_id", cityId);
        return info;
    }
}

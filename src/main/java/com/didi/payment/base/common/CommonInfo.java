package com.didi.payment.base.common;

import android.content.Context;
import com.didi.sdk.business.api.BusinessEnvironment;
import com.didi.sdk.business.api.CityStore;
import java.util.HashMap;
import java.util.Map;

/** The user and city the payment events are tracked for. */
public class CommonInfo {
    public static Map<String, Object> getCommonInfo(Context context) {
        // A fresh map on each call, holding the keys uid and city_id, so callers may add their own
        // event fields.
        Map<String, Object> info = new HashMap<>();
        info.put("uid", BusinessEnvironment.getInstance().getUid());
        info.put("city_id", CityStore.getInstance().getCityId());
        return info;
    }
}

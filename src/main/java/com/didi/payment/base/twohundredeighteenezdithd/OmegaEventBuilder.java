/*
 * Collects parameters for one named event in a map through chained setters, then sends them
 * together with OmegaSDK.trackEvent when track() is called.
 */
package com.didi.payment.base.twohundredeighteenezdithd;

import android.text.TextUtils;

import com.didi.payment.base.log.LogUtil;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * omega 事件构造器
 */
public class OmegaEventBuilder {
    private String eventName;
    /**
     * A repeated key keeps only the last value written.
     */
    private Map<String, Object> params = new HashMap<>();

    protected OmegaEventBuilder(String eventName) {
        this.eventName = eventName;
    }

    /**
     * 设置支付方式
     */
    public OmegaEventBuilder withPaymentMethod(String val) {
        return put("pmn", val);
    }

    /**
     * 设置场景
     */
    public OmegaEventBuilder withScene(String val) {
        return put("se", val);
    }

    /**
     * 设置单个参数
     */
    public OmegaEventBuilder put(String key, Object val) {
        // A null key or value is skipped, so optional fields can be chained without checks.
        if (key != null && val != null) {
            params.put(key, val);
        }
        return this;
    }

    /**
     * 设置布尔类型的值
     */
    public OmegaEventBuilder putFlag(String key, boolean val) {
        // Booleans are stored as integers, e.g. putFlag("x", true) records x=1.
        params.put(key, val ? 1 : 0);
        return this;
    }

    /**
     * 批量设置参数
     */
    public OmegaEventBuilder putAll(Map<String, Object> kvs) {
        if (kvs != null) {
            // Unlike put, entries are copied here without dropping null keys or values.
            params.putAll(kvs);
        }
        return this;
    }

    public void track() {
        if (TextUtils.isEmpty(eventName)) return;

        // An uninitialised Omega only logs a warning; the event is still passed to trackEvent.
        if (!OmegaConfig.IS_INIT) {
            LogUtil.warn("PayBase", "PayTracker", "Omega not init.");
        }

        OmegaSDK.trackEvent(eventName, params);
    }
}

// Stand-in for the cross-platform tracking SDK's com.didi.crossplatform.track.PTracker: sends its events to the
// analytics tracker (OmegaSDK) with the tracker's own fields.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackItem;
import com.didi.crossplatform.track.model.TrackModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PTracker {
    private final Map<String, Object> base = new HashMap<>();

    public PTracker(TrackModel model) {
        base.put("appId", model.getAppId());
        base.put("product", model.getProduct());
        base.put("channel", model.getChannel());
        base.put("engine", model.getEngine());
        base.put("extra", model.getExtra());
        base.put("pageUrl", model.getPageUrl());
        base.put("moduleName", model.getModuleName());
        base.put("moduleVersion", model.getModuleVersion());
    }

    public PTracker(TrackItem item) {
        base.put("sdkName", item.getSdkName());
        base.put("sdkVersion", item.getSdkVersion());
        base.put("moduleName", item.getModuleName());
        base.put("moduleVersion", item.getModuleVersion());
        base.put("resource", item.getResource());
    }

    public Map<String, Object> getBase() {
        return base;
    }

    public void track(EngineItem item) {
        Map<String, Object> attrs = new HashMap<>(base);
        attrs.put("category", item.getCategory());
        attrs.put("name", item.getName());
        attrs.put("success", item.getSuccess());
        attrs.put("status", item.getStatus());
        attrs.put("duration", item.getDuration());
        OmegaSDK.trackEvent("tech_engine_track", attrs);
    }

    public void trackCommonEngineStart(EngineItem.CommonIndicator indicator, HashMap<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>(base);
        attrs.putAll(extra);
        attrs.put("indicator", indicator.name);
        OmegaSDK.trackEvent("tech_engine_start", attrs);
    }

    public void trackCommonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg,
                                     int errorCode, HashMap<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>(base);
        attrs.putAll(extra);
        attrs.put("indicator", indicator.name);
        attrs.put("success", success);
        attrs.put("errorMsg", errorMsg);
        attrs.put("errorCode", errorCode);
        OmegaSDK.trackEvent("tech_engine_end", attrs);
    }
}

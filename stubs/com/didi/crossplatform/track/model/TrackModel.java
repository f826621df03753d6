// Stand-in for the cross-platform tracking SDK's com.didi.crossplatform.track.model.TrackModel: who is tracking.
package com.didi.crossplatform.track.model;

public class TrackModel {
    private String appId = "";
    private String product = "";
    private String channel = "";
    private String engine = "";
    private String extra = "";
    private String pageUrl = "";
    private String moduleName = "";
    private String moduleVersion = "";

    public String getAppId() { return appId; }
    public void setAppId(String v) { appId = v; }
    public String getProduct() { return product; }
    public void setProduct(String v) { product = v; }
    public String getChannel() { return channel; }
    public void setChannel(String v) { channel = v; }
    public String getEngine() { return engine; }
    public void setEngine(String v) { engine = v; }
    public String getExtra() { return extra; }
    public void setExtra(String v) { extra = v; }
    public String getPageUrl() { return pageUrl; }
    public void setPageUrl(String v) { pageUrl = v; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String v) { moduleName = v; }
    public String getModuleVersion() { return moduleVersion; }
    public void setModuleVersion(String v) { moduleVersion = v; }
}

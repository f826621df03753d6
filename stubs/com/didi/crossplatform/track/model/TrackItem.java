// Stand-in for the cross-platform tracking SDK's com.didi.crossplatform.track.model.TrackItem: which SDK module tracks.
package com.didi.crossplatform.track.model;

public class TrackItem {
    private String sdkName = "";
    private String sdkVersion = "";
    private String moduleName;
    private String moduleVersion;
    private String resource;

    public String getSdkName() { return sdkName; }
    public void setSdkName(String v) { sdkName = v; }
    public String getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(String v) { sdkVersion = v; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String v) { moduleName = v; }
    public String getModuleVersion() { return moduleVersion; }
    public void setModuleVersion(String v) { moduleVersion = v; }
    public String getResource() { return resource; }
    public void setResource(String v) { resource = v; }
}

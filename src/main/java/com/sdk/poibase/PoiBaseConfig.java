/*
 * Build-time constants for this library: debug flag, package name, version, build type, a mock
 * switch and online and test URLs.
 */
package com.sdk.poibase;

public final class PoiBaseConfig {
  public static final boolean debug = false;
  public static final String libraryPackageName = "com.sdk.poibase";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String versionName = "5.0.0";
    /**
     * Being a compile-time constant, code that reads it is fixed when compiled.
     */
    public static final boolean enableMock=false;//是否允许Mock
    public static final String buildType="release";
    public static final String onlineUrl="https://poi.map.online.example";
    public static final String testUrl="http://203.0.113.40:8095";
}

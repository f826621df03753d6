/*
 * Fixed build constants for the permission API module: package, product and flavor names, release
 * build type, channel and version, all set at compile time with debug turned off.
 */
package com.didi.sdk.foundation.permission.api;

public final class PermissionApiConfig {
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.permission.api";
  public static final String PRODUCT_NAME = "kf";
  public static final String PRODUCT_FLAVOR = "kf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_NAME = "armAll";
  public static final boolean DEBUG = false;
  public static final String CHANNEL = "hh";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR_COMBINATION = "kfArmAll";
  public static final String VERSION_NAME = "1.0";
}

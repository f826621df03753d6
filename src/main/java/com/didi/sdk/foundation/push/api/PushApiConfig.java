/*
 * Compile-time build constants for the push API module: package and product names, flavor group
 * and combination, release build type, channel, and debug disabled.
 */
package com.didi.sdk.foundation.push.api;

public final class PushApiConfig {
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push.api";
  public static final String PRODUCT_NAME = "kf";
  public static final String PRODUCT_FLAVOR = "kf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_GROUP = "armAll";
  public static final boolean DEBUG = false;
  public static final String CHANNEL = "hh";
  public static final String FLAVOR_COMBINATION = "kfArmAll";
}

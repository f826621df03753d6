/*
 * Build constants for the push module, plus a lookup of the host that push traffic goes to.
 */
package com.didi.sdk.foundation.push;

public final class PushConfig {
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push";
  public static final String PRODUCT_NAME = "kf";
  public static final String PRODUCT_FLAVOR = "kf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_GROUP = "armAll";
  public static final boolean DEBUG = false;
  public static final String CHANNEL = "hh";
  public static final String FLAVOR_COMBINATION = "kfArmAll";

  /** Host of the push server: the app's server address. */
  public static String serverHost() {
    // Read from the BusinessEnvironment singleton on every call; nothing is cached in this class.
    return com.didi.sdk.business.api.BusinessEnvironment.getInstance().getHost();
  }
}

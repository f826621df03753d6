/*
 * Holds build-time constants for the assistant window API module: package name, release build with
 * debugging off, kf and hh prefixes, version 1.0 with code 1, and two feature names.
 */
package com.didi.sdk.business.core.assistantwindow.api;

/**
 * <p>构建时生成的常量</p>
 */
public final class AssistantWindowApiConfig {

  public static final String packageName = "com.didi.sdk.business.core.assistantwindow.api";

  public static final String buildType = "release";

  public static final String kfPrefix = "kf";

  public static final String resourcePrefix = "hh";

  public static final boolean debugEnabled = false;

  public static final String kfAlias = "kf";

  public static final String versionName = "1.0";

  public static final int versionCode = 1;

  public static final String kfArmAllName = "kfArmAll";

  public static final String armAllName = "armAll";
}

/*
 * Holds build-time constants for the assistant window module: package name, release build type, kf
 * and hh prefixes, and two feature names.
 */
package com.didi.sdk.business.core.assistantwindow;

/**
 * <p>构建时生成的常量</p>
 */
public final class AssistantWindowConfig {

  public static final String packageName = "com.didi.sdk.business.core.assistantwindow";

  public static final String buildType = "release";

  public static final String kfPrefix = "kf";

  public static final String resourcePrefix = "hh";

  /**
   * Compile-time constant, so callers inline its value.
   */
  public static final boolean debugEnabled = false;

  public static final String kfAlias = "kf";

  public static final String kfArmAllFeature = "kfArmAll";

  public static final String armAllFeature = "armAll";
}

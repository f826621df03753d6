package com.didi.tools.performance.scheme;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class SchemeBuildConfig {
  /**
   * These are fixed release values; hand edits are overwritten when this file is generated again.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.tools.performance.scheme";
  public static final String BUILD_TYPE = "release";
}

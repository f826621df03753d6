package com.weltetor.speechoffline;

/**
 * Constant build flags for a release build with no flavor.
 */
public final class SpeechOfflineBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weltetor.speechoffline";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.1.5.6";
}

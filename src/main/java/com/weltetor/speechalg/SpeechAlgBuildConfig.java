/*
 * Build-time constants for the com.weltetor.speechalg package: a release build with debugging off,
 * version name 0.2.1 and code 1.
 */
package com.weltetor.speechalg;

public final class SpeechAlgBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weltetor.speechalg";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.2.1";
}

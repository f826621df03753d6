/*
 * Release-build constants for the sharewx package, with debugging turned off.
 */
package sdk.didi.com.sharewx;

public final class ShareWxBuildConfig {
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "sdk.didi.com.sharewx";
}

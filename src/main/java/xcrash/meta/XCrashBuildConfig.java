/*
 * Release-build constants, with debugging disabled, that name the xcrash.lib package.
 */
package xcrash.meta;

public final class XCrashBuildConfig {
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "xcrash.lib";
}

/*
 * Fixed release-build constants for the map proto package, with debugging switched off.
 */
package sctx.sdk.map.didi.com.proto;

public final class MapProtoConfig {
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "sctx.sdk.map.didi.com.proto";
}

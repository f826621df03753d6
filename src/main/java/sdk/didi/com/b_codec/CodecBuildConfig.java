/*
 * Release-build constants for the b_codec package; as compile-time constants they are copied into
 * calling code, so callers must be rebuilt after edits.
 */
package sdk.didi.com.b_codec;

public final class CodecBuildConfig {
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "sdk.didi.com.b_codec";

    public static final int VERSION_CODE = -1;

    public static final String buildFlavor = "";

    public static final String channel = "";
}

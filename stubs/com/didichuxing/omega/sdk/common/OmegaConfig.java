// Stand-in for the analytics SDK's configuration flags.
package com.didichuxing.omega.sdk.common;

public final class OmegaConfig {
    public static boolean IS_INIT = false;
}

// Stand-in for the analytics SDK's configuration flags; the stand-in tracker needs no set-up, so it counts as started.
package com.didichuxing.omega.sdk.common;

public final class OmegaConfig {
    public static boolean IS_INIT = true;
}

/*
 * Repeats StorageConfig's constants with the same values, except packageName, which names the api
 * package; it has no behavior.
 */
package com.didi.sdk.foundation.storage.api;

public final class ApiConfig {
    public static final String packageName = "com.didi.sdk.foundation.storage.api";

    /**
     * These values match StorageConfig's field for field, but each is a separate literal, so
     * editing one class leaves the other unchanged.
     */
    public static final String armAllName = "armAll";
    public static final String buildType = "release";
    public static final String kfSecondary = "kf";
    public static final String kfPrimary = "kf";
    public static final String kfArmAllChannel = "kfArmAll";
    public static final String hhCode = "hh";
    public static final String versionName = "1.0";

    public static final int schemaVersion = 1;
    public static final boolean debugEnabled = false;
}

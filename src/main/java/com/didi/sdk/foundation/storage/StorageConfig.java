/*
 * Holds constants for the storage package: string labels, a release build type, a version name, a
 * schema version and a disabled debug flag, with no behavior.
 */
package com.didi.sdk.foundation.storage;

public final class StorageConfig {
    public static final String packageName = "com.didi.sdk.foundation.storage";

    public static final String armAllName = "armAll";
    public static final String buildType = "release";
    public static final String kfSecondary = "kf";
    public static final String kfPrimary = "kf";
    public static final String kfArmAllChannel = "kfArmAll";
    public static final String hhCode = "hh";
    public static final String versionName = "1.0";

    /**
     * Java copies static final constants into the classes that read them, so changing one means
     * rebuilding those readers.
     */
    public static final int schemaVersion = 1;
    public static final boolean debugEnabled = false;
}

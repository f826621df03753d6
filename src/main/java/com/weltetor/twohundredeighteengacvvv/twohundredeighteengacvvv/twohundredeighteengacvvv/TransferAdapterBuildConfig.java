/*
 * Build-time constants for the com.weltetor.loc.transfer.adapter application ID: a release build
 * with debugging off, version name 1.0 and version code 1.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

public final class TransferAdapterBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weltetor.loc.transfer.adapter";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}

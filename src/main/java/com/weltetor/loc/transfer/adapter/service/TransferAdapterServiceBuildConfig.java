/*
 * Build-time constants for the com.weltetor.loc.transfer.adapter.service application ID: a release
 * build with debugging off, version 1.0 and code 1.
 */
package com.weltetor.loc.transfer.adapter.service;

public final class TransferAdapterServiceBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weltetor.loc.transfer.adapter.service";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}

/*
 * Holds one static source-type code shared across the process, plus a mapping from a
 * PoiSelectParam's confirm-page type to a page name.
 */
package com.sdk.address.util;

import com.sdk.poibase.PoiSelectParam;

public class SourceTypeHolder {
    public static final int SOURCE_CODE_101 = 101;
    public static final int SOURCE_CODE_102 = 102;
    public static final int SOURCE_CODE_103 = 103;
    public static final int SOURCE_CODE_105 = 105;
    public static final int SOURCE_CODE_104 = 104;
    public static final int SOURCE_CODE_106 = 106;
    public static final int SOURCE_CODE_107 = 107;

    /**
     * -1 means not yet set; the value lasts until the next setSourceType call and is read by the
     * city-query tracking.
     */
    private static int sourceType = -1;

    public static void setSourceType(int sourceType) {
        SourceTypeHolder.sourceType = sourceType;
    }

    public static int getSourceType() {
        return sourceType;
    }

    public static String getConfirmEntrancePage(PoiSelectParam param) {
        String confirmEntrancePage = param.confirmEntrancePage;
        // Types 1 to 4 override the name, e.g. 3 gives orderblock; any other type returns
        // param.confirmEntrancePage unchanged. param must be non-null.
        switch (param.entranceDepartureConfirmPageType) {
            case 1:
                confirmEntrancePage = "startdestination";
                break;
            case 2:
                confirmEntrancePage = "checkpage";
                break;
            case 3:
                confirmEntrancePage = "orderblock";
                break;
            case 4:
                confirmEntrancePage = "airportpage";
                break;
        }
        return confirmEntrancePage;
    }
}

package com.sdk.poibase;

import android.util.Log;

/** The POI layer's debug log (tag, message), as com.sdk.poibase.MapLog and LogUtil have. */
public class twohundredeighteenkxxoqrd {
    public static void twohundredeighteenefbwtrode(String tag, String msg) {
        Log.d(tag, msg);
    }
}

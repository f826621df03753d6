package com.didi.sdk.foundation.map.xmaprouter.utils;

import android.graphics.Bitmap;
import android.view.View;

/** The same drawing as util.ViewBitmapUtil, under the name CommonMarkerView uses. */
public class ViewBitmapUtil {
    public static Bitmap getBitmapFromView(View view) {
        // Like the other method, this gives null for a view that measures to zero.
        return com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil.convertViewToBitmap(view);
    }
}

package com.sdk.address.util;

import android.content.Context;
import android.graphics.Bitmap;

/** Prepares a downloaded marker bitmap for the map: an unusable (recycled) one gives null. */
public class twohundredeighteenoqhof {
    public static Bitmap twohundredeighteengacvvv(Context context, Bitmap bitmap) {
        // A recycled bitmap can no longer be drawn, so it is treated like a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return bitmap;
    }
}

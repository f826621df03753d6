package com.didi.sdk.foundation.map.xmaprouter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view, laid out at its wrap-content size, into a bitmap for a map marker. */
public class ViewBitmapUtil {
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its own natural size; the 0 size is ignored in that mode.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // A view that measures to nothing gives null, since createBitmap throws on a zero width or
        // height.
        if (w <= 0 || h <= 0) {
            return null;
        }
        // Laid out at the origin before drawing; a view that has not been laid out draws nothing.
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

// Stand-in for the map SDK's bitmap loader com.didi.map.alpha.maps.internal.BitmapFormater: a resource id to a Bitmap.
package com.didi.map.alpha.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.context.AppContextHolder;

public class BitmapFormater {
    private final int type;
    private int resourceId;

    public BitmapFormater(int type) {
        this.type = type;
    }

    public BitmapFormater setResourceId(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    /** Decodes the resource; without a context the app's own is used. Null when it can't be decoded. */
    public Bitmap getBitmap(Context context) {
        Context c = context != null ? context : AppContextHolder.getAppContext();
        if (c == null || resourceId == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(c.getResources(), resourceId);
    }
}

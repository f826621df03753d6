// Stand-in for the map SDK's marker image (com.didi.map.outer).
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

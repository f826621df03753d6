package com.didi.sdk.tools.utils.drawable;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounded-rectangle outline of the view's size with the given radius in px. */
public class RadiusOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public RadiusOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Uses the view's size at the time of the call; the radius is fixed at construction.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}

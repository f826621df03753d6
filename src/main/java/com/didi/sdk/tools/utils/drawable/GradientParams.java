package com.didi.sdk.tools.utils.drawable;

import android.graphics.drawable.GradientDrawable;

/** Values that override a gradient resource: colours, radius and stroke width in dp. 0 or null keeps the resource's. */
public class GradientParams {
    private final int startColor;
    private final int endColor;
    /**
     * Radius and strokeWidth are in dp, not pixels; convert them before handing them to
     * GradientDrawable.
     */
    private final float radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final GradientDrawable.Orientation orientation;

    /**
     * Values are stored as given, with no range check; build a new instance to change any of them.
     */
    public GradientParams(int startColor, int endColor, float radius, float strokeWidth, int strokeColor,
                          GradientDrawable.Orientation orientation) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.orientation = orientation;
    }

    public int getStartColor() { return startColor; }

    public int getEndColor() { return endColor; }

    public float getRadius() { return radius; }

    public float getStrokeWidth() { return strokeWidth; }

    public int getStrokeColor() { return strokeColor; }

    public GradientDrawable.Orientation getOrientation() { return orientation; }
}

// Stand-in for the map SDK's marker options (com.didi.map.outer).
package com.didi.map.outer.model;

public class MarkerOptions {
    public final LatLng position;
    public boolean visible = true;
    public BitmapDescriptor icon;
    public int zIndex;
    public boolean draggable;
    public float anchorU = 0.5f;
    public float anchorV = 1f;
    public boolean clickable = true;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions visible(boolean v) { visible = v; return this; }
    public MarkerOptions icon(BitmapDescriptor v) { icon = v; return this; }
    public MarkerOptions zIndex(int v) { zIndex = v; return this; }
    public MarkerOptions draggable(boolean v) { draggable = v; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions clickable(boolean v) { clickable = v; return this; }
}

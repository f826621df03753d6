// Stand-in for the map SDK's marker (com.didi.map.outer).
package com.didi.map.outer.model;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;

public class Marker extends DMarker {
    private final MarkerOptions options;
    private DidiMap.OnMarkerClickListener listener;
    private boolean infoWindowShown = true;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setOnMarkerClickListener(DidiMap.OnMarkerClickListener l) {
        listener = l;
    }

    public void setOnClickListener(DidiMap.OnMarkerClickListener l) {
        listener = l;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** The user taps the marker. */
    public boolean performClick() {
        return listener != null && listener.onMarkerClick(this);
    }
}
